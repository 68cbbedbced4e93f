// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item OAK_LOG = register("oak_log"), OAK_PLANKS = register("oak_planks"), STICK = register("stick"), CHEST = register("chest");

    private static Item register(String name) {
        Identifier id = new Identifier("minecraft", name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
