// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.stream.IntStream;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player player;

    /**
     * Only 36 slots here; the game's inventory also counts armour and offhand slots.
     */
    public Inventory(Player player) { super(36); this.player = player; }

    public boolean add(ItemStack stack) {
        return AbstractContainerMenu.merge(stack, IntStream.range(0, getContainerSize()).mapToObj(i -> new Slot(this, i, 0, 0)).toList());
    }
}
