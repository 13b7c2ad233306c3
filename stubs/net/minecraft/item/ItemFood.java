// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemFood: a type the mod tells food by.
package net.minecraft.item;

public class ItemFood extends Item {
}
