// Stand-in for Minecraft 1.8.9's net.minecraft.init.Items: the items Nemui, the runner and tests name.
package net.minecraft.init;

import net.minecraft.item.*;
import net.minecraft.item.Item.ToolMaterial;

public class Items {
    public static final Item apple = new ItemFood(4, 0.3F, false).setUnlocalizedName("Apple");
    public static final Item bow = new ItemBow().setUnlocalizedName("Bow");
    public static final Item arrow = new Item().setUnlocalizedName("Arrow");
    public static final Item iron_sword = new ItemSword(ToolMaterial.IRON).setUnlocalizedName("Iron Sword");
    public static final Item diamond_sword = new ItemSword(ToolMaterial.EMERALD).setUnlocalizedName("Diamond Sword");
    public static final Item stone_shovel = new ItemSpade(ToolMaterial.STONE).setUnlocalizedName("Stone Shovel");
    public static final Item iron_pickaxe = new ItemPickaxe(ToolMaterial.IRON).setUnlocalizedName("Iron Pickaxe");
    public static final Item diamond_pickaxe = new ItemPickaxe(ToolMaterial.EMERALD).setUnlocalizedName("Diamond Pickaxe");
    public static final Item diamond_axe = new ItemAxe(ToolMaterial.EMERALD).setUnlocalizedName("Diamond Axe");
    public static final Item bucket = new ItemBucket(Blocks.air).setUnlocalizedName("Bucket");
    public static final Item water_bucket = new ItemBucket(Blocks.water).setUnlocalizedName("Water Bucket");
    public static final Item lava_bucket = new ItemBucket(Blocks.lava).setUnlocalizedName("Lava Bucket");
    public static final Item snowball = new ItemSnowball().setUnlocalizedName("Snowball");
    public static final Item egg = new ItemEgg().setUnlocalizedName("Egg");
    public static final Item ender_pearl = new ItemEnderPearl().setUnlocalizedName("Ender Pearl");
    public static final Item potionitem = new ItemPotion().setUnlocalizedName("Potion");
    public static final Item iron_helmet = new ItemArmor(0, 2).setUnlocalizedName("Iron Helmet");
    public static final Item iron_chestplate = new ItemArmor(1, 6).setUnlocalizedName("Iron Chestplate");
    public static final Item iron_leggings = new ItemArmor(2, 5).setUnlocalizedName("Iron Leggings");
    public static final Item iron_boots = new ItemArmor(3, 2).setUnlocalizedName("Iron Boots");
}
