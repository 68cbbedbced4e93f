// Game stand-in.
package net.minecraft.world.inventory;

import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record ContainerLevelAccess(Level level, BlockPos pos) {
    public static final ContainerLevelAccess NULL = new ContainerLevelAccess(null, null);

    public static ContainerLevelAccess create(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
    /**
     * Unlike the game, create with a null level acts like NULL.
     */
    public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T orElse) { return level == null ? orElse : function.apply(level, pos); }
    public void execute(BiConsumer<Level, BlockPos> action) { evaluate((l, p) -> { action.accept(l, p); return null; }, null); }
}
