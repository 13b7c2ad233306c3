// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemPotion: one per stack.
package net.minecraft.item;

/**
 * Stacks to 64 here; the game's potion stacks to 1.
 */
public class ItemPotion extends Item {
}
