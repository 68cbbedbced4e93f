// Game stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * Empty here; the game's menu sends changed slots to the client.
     */
    public void broadcastChanges() {}
    /**
     * Empty here; the game's menu hands the carried stack back to the player.
     */
    public void removed(Player player) {}

    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).is(block) && player.canInteractWithBlock(pos, 4.0), true);
    }

    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> targets = new ArrayList<>(slots.subList(start, end));
        if (reverse) {
            Collections.reverse(targets);
        }
        return merge(stack, targets);
    }

    // Into like stacks first, then empty slots; says whether any of the stack moved.
    public static boolean merge(ItemStack stack, List<Slot> targets) {
        int before = stack.getCount();
        for (Slot slot : targets.stream().sorted(Comparator.comparing(s -> s.getItem().isEmpty())).toList()) {
            ItemStack there = slot.getItem();
            int moved = Math.min(stack.getCount(), Math.min(slot.container.getMaxStackSize(), stack.getMaxStackSize()) - there.getCount());
            if (moved > 0 && (there.isEmpty() || there.getItem() == stack.getItem()) && slot.mayPlace(stack)) {
                slot.set(stack.copyWithCount(there.getCount() + moved));
                stack.shrink(moved);
            }
        }
        return stack.getCount() < before;
    }

    protected void clearContainer(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            // What does not fit is lost here; the game drops it near the player.
            player.inventory.add(container.getItem(i));
            container.setItem(i, ItemStack.EMPTY);
        }
    }
}
