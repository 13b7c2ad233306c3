// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemPickaxe: fast on stone.
package net.minecraft.item;

import net.minecraft.init.Blocks;

import java.util.Set;

public class ItemPickaxe extends ItemTool {
    /**
     * Fewer effective blocks than the game's pickaxe.
     */
    public ItemPickaxe(ToolMaterial material) {
        super(material, Set.of(Blocks.stone, Blocks.cobblestone));
    }
}
