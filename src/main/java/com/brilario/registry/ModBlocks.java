package com.brilario.registry;

import com.brilario.Brilario;
import com.brilario.block.UncraftingTableBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class ModBlocks {
    /**
     * The registry key is set on the properties before the block is built; the item in ModItems
     * uses the same brilario:uncrafting_table path.
     */
    public static final Block UNCRAFTING_TABLE = new UncraftingTableBlock(BlockBehaviour.Properties.of()
        .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(Brilario.MOD_ID, "uncrafting_table")))
        .mapColor(MapColor.WOOD)
        .strength(2.5f)
        .sound(SoundType.WOOD));

    private ModBlocks() {}
}
