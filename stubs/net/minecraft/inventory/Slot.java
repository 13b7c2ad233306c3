// Stand-in for Minecraft 1.8.9's net.minecraft.inventory.Slot: one inventory slot as a container shows it.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final int slotIndex;
    public final IInventory inventory;
    public int slotNumber, xDisplayPosition, yDisplayPosition;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        this.inventory = inventory;
        slotIndex = index;
        xDisplayPosition = xPosition;
        yDisplayPosition = yPosition;
    }

    public ItemStack getStack() { return inventory.getStackInSlot(slotIndex); }

    public boolean getHasStack() { return getStack() != null; }

    public int getSlotStackLimit() { return inventory.getInventoryStackLimit(); }

    public int getItemStackLimit(ItemStack stack) { return getSlotStackLimit(); }
}
