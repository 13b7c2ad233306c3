// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemBow: one per stack.
package net.minecraft.item;

/**
 * Stacks to 64 here; the game's bow stacks to 1.
 */
public class ItemBow extends Item {
}
