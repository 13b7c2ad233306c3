// Stand-in for Minecraft 1.8.9's net.minecraft.init.Items: the items Nemui, the runner and tests name.
package net.minecraft.init;

import net.minecraft.item.*;
import net.minecraft.item.Item.ToolMaterial;

public class Items {
    public static final Item arrow = new Item().setUnlocalizedName("Arrow");
    public static final Item iron_sword = new ItemSword(ToolMaterial.IRON).setUnlocalizedName("Iron Sword");
    public static final Item diamond_sword = new ItemSword(ToolMaterial.EMERALD).setUnlocalizedName("Diamond Sword");
    public static final Item stone_shovel = new ItemSpade(ToolMaterial.STONE).setUnlocalizedName("Stone Shovel");
    public static final Item iron_pickaxe = new ItemPickaxe(ToolMaterial.IRON).setUnlocalizedName("Iron Pickaxe");
    public static final Item diamond_pickaxe = new ItemPickaxe(ToolMaterial.EMERALD).setUnlocalizedName("Diamond Pickaxe");
    /**
     * Minecraft builds the water bucket on flowing_water, not water.
     */
    public static final Item water_bucket = new ItemBucket(Blocks.water).setUnlocalizedName("Water Bucket");
    public static final Item ender_pearl = new ItemEnderPearl().setUnlocalizedName("Ender Pearl");
}
