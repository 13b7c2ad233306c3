// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemStack: an item, a count and a damage value.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    public int stackSize;
    private final Item item;
    private int itemDamage;

    public ItemStack(Block block) { this(block, 1); }

    public ItemStack(Block block, int amount) { this(Item.getItemFromBlock(block), amount); }

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int amount) { this(item, amount, 0); }

    /**
     * A negative meta is kept here; Minecraft's constructor raises it to 0.
     */
    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        stackSize = amount;
        itemDamage = meta;
    }

    public Item getItem() { return item; }

    public int getMaxStackSize() { return item.getItemStackLimit(); }

    public String getDisplayName() { return item.getItemStackDisplayName(this); }

    public String getUnlocalizedName() { return item.getUnlocalizedName(this); }

    public float getStrVsBlock(Block block) { return item.getStrVsBlock(this, block); }

    @Override
    public String toString() { return stackSize + "x" + getUnlocalizedName() + "@" + itemDamage; }
}
