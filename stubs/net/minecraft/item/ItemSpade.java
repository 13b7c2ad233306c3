// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemSpade: fast on dirt.
package net.minecraft.item;

import net.minecraft.init.Blocks;

import java.util.Set;

public class ItemSpade extends ItemTool {
    /**
     * Fewer effective blocks than the game's shovel.
     */
    public ItemSpade(ToolMaterial material) {
        super(material, Set.of(Blocks.dirt, Blocks.grass));
    }
}
