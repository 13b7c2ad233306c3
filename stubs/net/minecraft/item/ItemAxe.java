// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemAxe: fast on wood.
package net.minecraft.item;

import net.minecraft.init.Blocks;

import java.util.Set;

public class ItemAxe extends ItemTool {
    /**
     * Fewer effective blocks than the game's axe.
     */
    public ItemAxe(ToolMaterial material) {
        super(material, Set.of(Blocks.planks, Blocks.log));
    }
}
