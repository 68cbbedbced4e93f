/*
 * Finds a crafting recipe whose result has the same item as a given stack, and returns the
 * ingredients that build it. For each crafting recipe, it fills a 3 by 3 grid with the first item
 * each ingredient accepts. It then assembles the recipe against that grid and compares the
 * result's item with the target. Components and count are ignored in that comparison. The first
 * recipe that matches, in the recipe manager's iteration order, wins.
 */
package com.brilario.recipe;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.level.Level;

public final class BrilarioRecipeFinder {
    private static final int GRID_SIZE = 9;

    private BrilarioRecipeFinder() {
    }

    public static Optional<BrilarioMatch> findMatch(Level level, ItemStack target) {
        if (target.isEmpty()) {
            return Optional.empty();
        }
        // Reads recipes through the server, which is why this is called only from the server-side
        // `tick`.
        var recipeManager = level.getServer().getRecipeManager();
        for (var holder : recipeManager.getRecipes()) {
            if (!(holder.value() instanceof CraftingRecipe craftingRecipe)) {
                continue;
            }
            PlacementInfo placement = craftingRecipe.placementInfo();
            if (placement.isImpossibleToPlace()) {
                continue;
            }
            List<Ingredient> ingredients = placement.ingredients();
            IntList slotsToIngredientIndex = placement.slotsToIngredientIndex();
            int size = slotsToIngredientIndex.size();
            if (ingredients.isEmpty() || size == 0 || size > GRID_SIZE) {
                continue;
            }
            NonNullList<ItemStack> grid = NonNullList.withSize(GRID_SIZE, ItemStack.EMPTY);
            // Fills grid positions 0 to size minus 1 in row-major order. An index of -1 leaves
            // that position as `EMPTY`.
            for (int i = 0; i < size; i++) {
                int ingredientIndex = slotsToIngredientIndex.getInt(i);
                if (ingredientIndex == -1) {
                    continue;
                }
                grid.set(i, firstMatch(ingredients.get(ingredientIndex)));
            }
            // The recipe's result is computed from the chosen ingredient items rather than read
            // from the recipe definition, so only grids that actually assemble are accepted.
            ItemStack output = craftingRecipe.assemble(CraftingInput.of(3, 3, grid));
            if (output.isEmpty() || output.getItem() != target.getItem()) {
                continue;
            }
            // Clamping the yield to at least 1 keeps the menu's `stack.getCount() / resultCount`
            // from dividing by zero.
            return Optional.of(new BrilarioMatch(grid, Math.max(1, output.getCount())));
        }
        return Optional.empty();
    }

    /**
     * Picks the first item the ingredient accepts, with a count of 1. If the ingredient lists no
     * items, the slot stays `EMPTY`.
     */
    private static ItemStack firstMatch(Ingredient ingredient) {
        return ingredient.items().findFirst().map(holder -> new ItemStack(holder, 1)).orElse(ItemStack.EMPTY);
    }
}
