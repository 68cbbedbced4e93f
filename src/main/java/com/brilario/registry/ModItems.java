/*
 * Holds the block item that places ModBlocks.UNCRAFTING_TABLE, keyed under the same
 * brilario:uncrafting_table path as the block.
 */
package com.brilario.registry;

import com.brilario.Brilario;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public final class ModItems {
    /**
     * The item takes the block's translation key, so it shows the same name as the block.
     */
    public static final Item UNCRAFTING_TABLE = new BlockItem(ModBlocks.UNCRAFTING_TABLE, new Item.Properties()
        .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(Brilario.MOD_ID, "uncrafting_table")))
        .overrideDescription("block.brilario.uncrafting_table"));

    private ModItems() {}
}
