/*
 * Draws the uncrafting table's container screen by painting one texture behind the menu's slots.
 * The texture is drawn at the screen's top-left corner, `leftPos`/`topPos`, and at the full image
 * size. The same width and height are passed as the texture's own dimensions, so the whole file
 * maps onto the panel at one-to-one scale.
 */
package com.brilario.client;

import com.brilario.Brilario;
import com.brilario.menu.UncraftingMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class UncraftingScreen extends AbstractContainerScreen<UncraftingMenu> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath(Brilario.MOD_ID, "textures/gui/container/uncrafting_table.png");

    public UncraftingScreen(UncraftingMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, leftPos, topPos, 0.0F, 0.0F, imageWidth, imageHeight,
                imageWidth, imageHeight);
    }
}
