// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemBlock: the item form of a block, named after it.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    @Override
    public String getUnlocalizedName() { return block.getUnlocalizedName(); }

    @Override
    public String getItemStackDisplayName(ItemStack stack) { return block.getLocalizedName(); }
}
