/*
 * Registers the uncrafting table's block, item and menu type under one shared id, then adds the
 * item to the functional blocks creative tab. The block, item and menu objects are created by the
 * registry classes. This initializer only binds them to the id `brilario:uncrafting_table`.
 * Because all three entries use the same path, the item and menu resolve to the same name as the
 * block.
 */
package com.brilario.fabric;

import com.brilario.Brilario;
import com.brilario.registry.ModBlocks;
import com.brilario.registry.ModItems;
import com.brilario.registry.ModMenuTypes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;

public final class BrilarioFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath(Brilario.MOD_ID, "uncrafting_table"), ModBlocks.UNCRAFTING_TABLE);
        Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(Brilario.MOD_ID, "uncrafting_table"), ModItems.UNCRAFTING_TABLE);
        Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath(Brilario.MOD_ID, "uncrafting_table"), ModMenuTypes.UNCRAFTING_TABLE);

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS)
                .register(output -> output.accept(ModItems.UNCRAFTING_TABLE));
    }
}
