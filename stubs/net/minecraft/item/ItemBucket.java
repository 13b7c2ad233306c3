// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemBucket: empty, water or lava.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class ItemBucket extends Item {
    public ItemBucket(Block containedBlock) {
        maxStackSize = containedBlock == Blocks.air ? 16 : 1;
    }
}
