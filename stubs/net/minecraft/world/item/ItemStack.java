// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Holder<Item> item, int count) { this(item.value(), count); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public static boolean matches(ItemStack a, ItemStack b) { return a.isEmpty() ? b.isEmpty() : a.item == b.item && a.count == b.count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    /**
     * Every item stacks to 64 here; the game reads each item's own limit, such as 16 for eggs.
     */
    public int getMaxStackSize() { return 64; }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public void shrink(int amount) { count -= amount; }

    public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, count)); shrink(part.count); return part; }

    @Override public String toString() { return isEmpty() ? "empty" : count + " " + item; }
}
