package com.brilario.fabric;

import com.brilario.client.UncraftingScreen;
import com.brilario.registry.ModMenuTypes;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;

public final class BrilarioFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Binds the menu type to the screen constructor, so the client builds an
        // `UncraftingScreen` whenever the server opens this menu.
        MenuScreens.register(ModMenuTypes.UNCRAFTING_TABLE, UncraftingScreen::new);
    }
}
