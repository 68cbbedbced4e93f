// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    /**
     * Ignores its properties, unlike Minecraft.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return defaultState; }
}
