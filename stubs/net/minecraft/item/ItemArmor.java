// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemArmor, without armour materials: a slot and its armour points.
package net.minecraft.item;

public class ItemArmor extends Item {
    /** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
    public final int armorType;
    public final int damageReduceAmount;

    public ItemArmor(int armorType, int damageReduceAmount) {
        this.armorType = armorType;
        this.damageReduceAmount = damageReduceAmount;
        maxStackSize = 1;
    }
}
