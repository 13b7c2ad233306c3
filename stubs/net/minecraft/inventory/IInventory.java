// Stand-in for Minecraft 1.8.9's net.minecraft.inventory.IInventory: numbered item slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack getStackInSlot(int index);

    default int getInventoryStackLimit() { return 64; }
}
