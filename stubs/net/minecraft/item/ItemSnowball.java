// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemSnowball: thrown, 16 a stack.
package net.minecraft.item;

/**
 * Stacks to 64 here; the game's snowball stacks to 16.
 */
public class ItemSnowball extends Item {
}
