// Stand-in for Minecraft 1.8.9's net.minecraft.inventory.IInventory: numbered item slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int getSizeInventory();

    ItemStack getStackInSlot(int index);

    void setInventorySlotContents(int index, ItemStack stack);

    default int getInventoryStackLimit() { return 64; }
}
