// Game stand-in.
package net.minecraft.world.item.crafting;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import java.util.*;
import net.minecraft.world.item.ItemStack;

// The pattern's cells row by row, null for an empty one.
public record ShapedRecipe(List<Ingredient> pattern, ItemStack result) implements CraftingRecipe {
    @Override
    public PlacementInfo placementInfo() {
        List<Ingredient> ingredients = pattern.stream().filter(Objects::nonNull).distinct().toList();
        return new PlacementInfo(ingredients, new IntArrayList(pattern.stream().mapToInt(ingredients::indexOf).toArray()));
    }

    @Override
    public ItemStack assemble(CraftingInput input) { return result.copy(); }
}
