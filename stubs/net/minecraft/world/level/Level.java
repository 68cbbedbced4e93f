// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(MinecraftServer server) { this.server = server; }
    public boolean isClientSide() { return server == null; }
    public MinecraftServer getServer() { return server; }
    /**
     * Unset positions give null here, unlike Minecraft, which returns air.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
}
