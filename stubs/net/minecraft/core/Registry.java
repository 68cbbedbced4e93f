// Game stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> entries = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.entries.put(id, value); return value; }

    /**
     * Unknown ids give null here; the game's item and block registries give air.
     */
    public T getValue(Identifier id) { return entries.get(id); }
}
