// Game stand-in.
package net.minecraft.world.item.crafting;

public interface Recipe<T> {}
