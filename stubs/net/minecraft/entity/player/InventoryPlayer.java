// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.InventoryPlayer: 36 main slots, 4 armour, the cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
    public EntityPlayer player;
    private ItemStack itemStack;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public static int getHotbarSize() { return 9; }

    public ItemStack getCurrentItem() {
        return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
    }

    @Override
    public int getSizeInventory() { return mainInventory.length + armorInventory.length; }

    @Override
    public ItemStack getStackInSlot(int index) {
        return index < mainInventory.length ? mainInventory[index] : armorInventory[index - mainInventory.length];
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        if (index < mainInventory.length) mainInventory[index] = stack;
        else armorInventory[index - mainInventory.length] = stack;
    }

    public ItemStack getItemStack() { return itemStack; }

    public void setItemStack(ItemStack stack) { itemStack = stack; }
}
