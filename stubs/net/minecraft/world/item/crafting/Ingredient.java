// Game stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public record Ingredient(List<Item> values) {
    public static Ingredient of(Item... items) { return new Ingredient(List.of(items)); }
    public Stream<Holder<Item>> items() { return values.stream().map(Holder::new); }
}
