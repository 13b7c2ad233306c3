// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemSword: a tool, fast on cobweb.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class ItemSword extends Item {
    public ItemSword(ToolMaterial material) {
        maxStackSize = 1;
        setMaxDamage(material.getMaxUses());
    }

    /**
     * The game also gives 1.5 on plants and leaves.
     */
    @Override
    public float getStrVsBlock(ItemStack stack, Block block) { return block == Blocks.web ? 15.0F : 1.0F; }
}
