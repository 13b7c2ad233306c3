// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.InventoryPlayer: 36 main slots, 4 armour, the cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
    private ItemStack itemStack;

    /**
     * The player argument is ignored here; Minecraft keeps it in the inventory's player field.
     */
    public InventoryPlayer(EntityPlayer player) {
    }

    public ItemStack getCurrentItem() {
        return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return index < mainInventory.length ? mainInventory[index] : armorInventory[index - mainInventory.length];
    }

    public ItemStack getItemStack() { return itemStack; }

    public void setItemStack(ItemStack stack) { itemStack = stack; }
}
