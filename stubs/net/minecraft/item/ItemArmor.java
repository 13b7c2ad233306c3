// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemArmor, without armour materials: a slot and its armour points.
package net.minecraft.item;

public class ItemArmor extends Item {
    public final int damageReduceAmount;

    /**
     * armorType is ignored and no max damage is set, unlike the game.
     */
    public ItemArmor(int armorType, int damageReduceAmount) {
        this.damageReduceAmount = damageReduceAmount;
        maxStackSize = 1;
    }
}
