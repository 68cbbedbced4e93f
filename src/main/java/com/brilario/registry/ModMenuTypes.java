/*
 * Holds the menu type for the uncrafting table, built from UncraftingMenu's constructor and
 * enabled under the vanilla feature flag set.
 */
package com.brilario.registry;

import com.brilario.menu.UncraftingMenu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public final class ModMenuTypes {
    public static final MenuType<UncraftingMenu> UNCRAFTING_TABLE = new MenuType<>(UncraftingMenu::new, FeatureFlags.VANILLA_SET);

    private ModMenuTypes() {}
}
