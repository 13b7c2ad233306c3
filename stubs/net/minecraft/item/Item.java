// Stand-in for Minecraft 1.8.9's net.minecraft.item.Item: registry-free; the unlocalized name is the English name.
package net.minecraft.item;

import net.minecraft.block.Block;

import java.util.HashMap;
import java.util.Map;

public class Item {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected int maxStackSize = 64;
    private int maxDamage;
    private String unlocalizedName;

    /**
     * A block with no item gets a new ItemBlock here, which adds itself to BLOCK_TO_ITEM;
     * Minecraft returns null.
     */
    public static Item getItemFromBlock(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item != null ? item : new ItemBlock(block);
    }

    public Item setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() { return "item." + unlocalizedName; }

    public String getUnlocalizedName(ItemStack stack) { return getUnlocalizedName(); }

    /** The stand-in has no language files: the name given to setUnlocalizedName is the English one. */
    public String getItemStackDisplayName(ItemStack stack) { return unlocalizedName; }

    public int getItemStackLimit() { return maxStackSize; }

    public Item setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    /**
     * Subtypes are not checked here; Minecraft also needs hasSubtypes false.
     */
    public boolean isDamageable() { return maxDamage > 0; }

    public boolean isItemTool(ItemStack stack) { return getItemStackLimit() == 1 && isDamageable(); }

    public float getStrVsBlock(ItemStack stack, Block block) { return 1.0F; }

    public enum ToolMaterial {
        STONE(131, 4.0F), IRON(250, 6.0F), EMERALD(1561, 8.0F);

        private final int maxUses;
        private final float efficiencyOnProperMaterial;

        ToolMaterial(int maxUses, float efficiency) {
            this.maxUses = maxUses;
            efficiencyOnProperMaterial = efficiency;
        }

        public int getMaxUses() { return maxUses; }

        public float getEfficiencyOnProperMaterial() { return efficiencyOnProperMaterial; }
    }
}
