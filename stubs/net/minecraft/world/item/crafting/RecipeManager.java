// Game stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

public class RecipeManager {
    private final List<Holder<Recipe<?>>> recipes = new ArrayList<>();

    /**
     * Recipes are built in here; the game's manager loads them from data packs.
     */
    public RecipeManager() {
        Ingredient planks = Ingredient.of(Items.OAK_PLANKS);
        shaped(new ItemStack(Items.OAK_PLANKS, 4), Ingredient.of(Items.OAK_LOG));
        shaped(new ItemStack(Items.STICK, 4), planks, planks);
        shaped(new ItemStack(Items.CHEST, 1), planks, planks, planks, planks, null, planks, planks, planks, planks);
    }

    public List<Holder<Recipe<?>>> getRecipes() { return recipes; }

    private void shaped(ItemStack result, Ingredient... cells) {
        recipes.add(new Holder<>(new ShapedRecipe(Arrays.asList(cells), result)));
    }
}
