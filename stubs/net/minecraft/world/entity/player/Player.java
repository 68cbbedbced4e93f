// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    public final Inventory inventory = new Inventory(this);
    public BlockPos position;
    public AbstractContainerMenu containerMenu;
    public Component containerTitle;
    private final Level level;

    public Player(Level level, BlockPos position) { this.level = level; this.position = position; }
    public Level level() { return level; }

    public boolean canInteractWithBlock(BlockPos pos, double buffer) {
        double dx = pos.x() - position.x(), dy = pos.y() - position.y(), dz = pos.z() - position.z();
        // Block to block here; the game measures from the eyes to the block's box.
        return Math.sqrt(dx * dx + dy * dy + dz * dz) < 4.5 + buffer;
    }

    public void openMenu(SimpleMenuProvider provider) { containerMenu = provider.menuConstructor().createMenu(1, inventory, this); containerTitle = provider.title(); }
}
