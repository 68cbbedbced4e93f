/*
 * Turns one stack in the input slot into the crafting ingredients that would produce it, laid out
 * in a nine-slot take-only grid. On the server, each `broadcastChanges` calls `tick`. `tick`
 * compares the grid against the counts it placed to see whether the player took anything. On the
 * first take it charges the input, and it keeps the grid frozen until the player empties it. It
 * rebuilds the grid only when the input changes or no recipe is cached. The rebuild uses
 * `BrilarioRecipeFinder` and packs whole sets of ingredients into the slots.
 */
package com.brilario.menu;

import com.brilario.recipe.BrilarioMatch;
import com.brilario.recipe.BrilarioRecipeFinder;
import com.brilario.registry.ModMenuTypes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class UncraftingMenu extends AbstractContainerMenu {
    public static final int INPUT_SLOT = 0;
    /**
     * Slot 0 is the input and slots 1 to 9 are the output grid, which is why `quickMoveStack`
     * treats indices below 10 as menu slots.
     */
    public static final int GRID_SIZE = 9;

    private final Level level;
    private final Container input;
    private final Container output;
    private final ContainerLevelAccess access;
    private final Block sourceBlock;

    /**
     * A snapshot of the input from the previous tick, used to detect when the player swaps or
     * resizes the input stack.
     */
    private ItemStack lastSeenInput = ItemStack.EMPTY;
    private Optional<BrilarioMatch> currentMatch = Optional.empty();
    /**
     * The number of input items charged when the grid is first taken from. It is reset to 0 right
     * after charging, so one batch is never charged twice.
     */
    private int preparedConsumeCount = 0;
    /**
     * How many items each grid slot held when it was filled. Any slot that now holds fewer means
     * the player took something.
     */
    private final int[] preparedOutputCounts = new int[GRID_SIZE];

    /**
     * Used when no block position is known. The null block makes `stillValid` always return true,
     * and the NULL access gives `removed` no position to act on.
     */
    public UncraftingMenu(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, ContainerLevelAccess.NULL, null);
    }

    public UncraftingMenu(int syncId, Inventory playerInventory, ContainerLevelAccess access, Block sourceBlock) {
        super(ModMenuTypes.UNCRAFTING_TABLE, syncId);
        this.level = playerInventory.player.level();
        this.access = access;
        this.sourceBlock = sourceBlock;
        this.input = new SimpleContainer(1);
        // Fixes the grid's per-slot limit at 64. `prepareBatch` additionally caps each slot at the
        // item's own maximum stack size.
        this.output = new SimpleContainer(GRID_SIZE) {
            @Override
            public int getMaxStackSize() {
                return 64;
            }
        };

        this.addSlot(new Slot(input, INPUT_SLOT, 36, 35));

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int index = row * 3 + col;
                this.addSlot(new OutputSlot(output, index, 94 + col * 18, 17 + row * 18));
            }
        }

        // The 27 main inventory slots become menu indices 10 to 36. The inventory index `col + row
        // * 9 + 9` skips the hotbar's inventory indices 0 to 8.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // The hotbar becomes menu indices 37 to 45, which is the top of the `quickMoveStack`
        // target range.
        for (int col = 0; col < 9; col++) {
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public void broadcastChanges() {
        // Only the server recomputes the grid. The client receives the result through the normal
        // slot sync in `super.broadcastChanges`.
        if (!this.level.isClientSide()) {
            this.tick();
        }
        super.broadcastChanges();
    }

    private void tick() {
        ItemStack current = this.input.getItem(INPUT_SLOT);
        boolean takenFrom = this.outputWasTakenFrom();

        // This is the first take from a freshly filled grid, so the input pays for the whole
        // batch. For example, 2 sets of a recipe yielding 4 charge 8, taking an input of 10 down
        // to 2.
        if (takenFrom && this.preparedConsumeCount > 0) {
            if (!current.isEmpty()) {
                current.shrink(Math.min(this.preparedConsumeCount, current.getCount()));
                this.input.setItem(INPUT_SLOT, current);
            }
            this.preparedConsumeCount = 0;
            this.currentMatch = Optional.empty();
            current = this.input.getItem(INPUT_SLOT);
        }

        // While the grid still holds untaken items, `takenFrom` stays true, so no rebuild can
        // clear them. Once the grid is emptied, the placed counts are zeroed and a rebuild is
        // allowed again.
        if (takenFrom && this.isOutputEmpty()) {
            for (int i = 0; i < GRID_SIZE; i++) {
                this.preparedOutputCounts[i] = 0;
            }
            takenFrom = false;
        }

        boolean changed = !ItemStack.matches(current, this.lastSeenInput);
        // A rebuild also happens when no match is cached. This covers the tick right after
        // charging, which cleared `currentMatch`, so the remaining input is checked for another
        // batch.
        if (!takenFrom && (changed || this.currentMatch.isEmpty())) {
            this.prepareBatch(current);
        }

        // The snapshot is copied because `current` is the live slot stack, and a later `shrink` on
        // it would otherwise change the snapshot too.
        this.lastSeenInput = current.copy();
    }

    private boolean outputWasTakenFrom() {
        for (int i = 0; i < GRID_SIZE; i++) {
            if (this.output.getItem(i).getCount() < this.preparedOutputCounts[i]) {
                return true;
            }
        }
        return false;
    }

    private boolean isOutputEmpty() {
        for (int i = 0; i < this.output.getContainerSize(); i++) {
            if (!this.output.getItem(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the grid with ingredients for as many whole crafts as the input covers and the grid
     * holds. For example, a recipe yielding 4 with an input of 10 gives 2 sets, charges 8 and
     * leaves 2.
     */
    private void prepareBatch(ItemStack stack) {
        for (int i = 0; i < GRID_SIZE; i++) {
            this.output.setItem(i, ItemStack.EMPTY);
            this.preparedOutputCounts[i] = 0;
        }
        this.preparedConsumeCount = 0;

        if (stack.isEmpty()) {
            this.currentMatch = Optional.empty();
            return;
        }

        Optional<BrilarioMatch> match = BrilarioRecipeFinder.findMatch(this.level, stack);
        this.currentMatch = match;
        if (match.isEmpty()) {
            return;
        }

        BrilarioMatch value = match.get();
        int resultCount = value.resultCount();
        // Integer division keeps only whole crafts. With a yield of 4, an input of 3 gives 0 sets
        // and leaves the grid empty.
        int sets = stack.getCount() / resultCount;
        if (sets <= 0) {
            return;
        }

        // Count how many grid slots each ingredient item occupies, keeping recipe order.
        Map<Item, Integer> slotsPerType = new LinkedHashMap<>();
        for (ItemStack ingredient : value.ingredients()) {
            if (ingredient.isEmpty()) {
                continue;
            }
            slotsPerType.merge(ingredient.getItem(), 1, Integer::sum);
        }
        if (slotsPerType.isEmpty()) {
            return;
        }

        // Each item type fills consecutive slots in maximum-stack chunks, so the grid shows merged
        // totals rather than the recipe's shape.
        int slot = 0;
        for (var entry : slotsPerType.entrySet()) {
            ItemStack template = new ItemStack(entry.getKey());
            int maxStack = template.getMaxStackSize();
            int remaining = entry.getValue() * sets;
            while (remaining > 0 && slot < GRID_SIZE) {
                int placed = Math.min(remaining, maxStack);
                this.output.setItem(slot, template.copyWithCount(placed));
                this.preparedOutputCounts[slot] = placed;
                remaining -= placed;
                slot++;
            }
            // This type did not fit in the remaining slots, so the method retries with the input
            // reduced by one craft's yield. For example, with nine slots of one 64-stack item
            // yielding 1, an input of 65 needs 585 items, which is more than 576. The retry with
            // 64 fits exactly.
            if (remaining > 0) {
                this.prepareBatch(stack.copyWithCount(stack.getCount() - resultCount));
                return;
            }
        }

        // This is reached only when every type fit in the grid, so the charge always matches what
        // was placed.
        this.preparedConsumeCount = sets * resultCount;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack moved = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (slot.hasItem()) {
            ItemStack original = slot.getItem();
            moved = original.copy();
            // Shift-clicking an input or grid slot sends the stack to the player inventory,
            // filling from the hotbar end first. Shift-clicking anything else sends it to the
            // input slot only.
            if (index < 10) {
                if (!this.moveItemStackTo(original, 10, this.slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
                slot.onQuickCraft(original, moved);
            } else if (!this.moveItemStackTo(original, INPUT_SLOT, INPUT_SLOT + 1, false)) {
                return ItemStack.EMPTY;
            }

            if (original.isEmpty()) {
                slot.setByPlayer(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
        }
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        // A null source block means the menu was built without a position, so there is no distance
        // or block check to make.
        if (this.sourceBlock == null) {
            return true;
        }
        return stillValid(this.access, player, this.sourceBlock);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // Grid items are given back only if a take already happened, because only then has the
        // input been charged for them. An untouched grid is left alone, while the input is always
        // returned.
        this.access.execute((level, pos) -> {
            if (this.outputWasTakenFrom()) {
                this.clearContainer(player, this.output);
            }
            this.clearContainer(player, this.input);
        });
    }

    /**
     * A take-only slot, so players can remove ingredients but never insert into the grid.
     */
    private static final class OutputSlot extends Slot {
        private OutputSlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return false;
        }
    }
}
