// Game stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    PlacementInfo placementInfo();
    ItemStack assemble(CraftingInput input);
}
