/*
 * Builds a block that, used with an empty hand, opens an UncraftingMenu on the server side only,
 * tied to the block's level and position and titled by a translation key.
 */
package com.brilario.block;

import com.brilario.menu.UncraftingMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class UncraftingTableBlock extends Block {
    public UncraftingTableBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu; the client shows it once it is sent.
        if (!level.isClientSide()) {
            // The level access and this exact block instance let the menu later check that this
            // very block still stands at pos.
            player.openMenu(new SimpleMenuProvider(
                    (syncId, playerInventory, owner) -> new UncraftingMenu(syncId, playerInventory, ContainerLevelAccess.create(level, pos), this),
                    Component.translatable("container.brilario.uncrafting_table")));
        }
        // Success is returned on the client too, so the click counts as handled there even though
        // nothing opened.
        return InteractionResult.SUCCESS;
    }
}
