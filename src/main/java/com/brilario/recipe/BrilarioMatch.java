/*
 * Holds the chosen ingredient grid and how many items one craft yields.
 */
package com.brilario.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public record BrilarioMatch(NonNullList<ItemStack> ingredients, int resultCount) {
}
