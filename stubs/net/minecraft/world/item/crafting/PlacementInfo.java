// Game stand-in.
package net.minecraft.world.item.crafting;

import it.unimi.dsi.fastutil.ints.IntList;
import java.util.List;

public record PlacementInfo(List<Ingredient> ingredients, IntList slotsToIngredientIndex) {
    public static final PlacementInfo NOT_PLACEABLE = new PlacementInfo(List.of(), IntList.of());

    public boolean isImpossibleToPlace() { return this == NOT_PLACEABLE; }
}
