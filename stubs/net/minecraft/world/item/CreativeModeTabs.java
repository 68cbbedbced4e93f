// Game stand-in.
package net.minecraft.world.item;

public enum CreativeModeTabs { FUNCTIONAL_BLOCKS }
