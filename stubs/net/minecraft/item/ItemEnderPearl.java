// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemEnderPearl: thrown, 16 a stack.
package net.minecraft.item;

public class ItemEnderPearl extends Item {
    public ItemEnderPearl() {
        maxStackSize = 16;
    }
}
