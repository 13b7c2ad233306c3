// Stand-in for Minecraft 1.8.9's net.minecraft.init.Blocks: the blocks Nemui, the runner and tests name.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block air = block("Air");
    public static final Block stone = block("Stone");
    public static final Block grass = block("Grass Block");
    public static final Block dirt = block("Dirt");
    public static final Block cobblestone = block("Cobblestone");
    public static final Block planks = block("Oak Wood Planks");
    public static final Block log = block("Oak Wood");
    public static final Block bed = block("Bed");
    public static final Block web = block("Cobweb");
    public static final Block dragon_egg = block("Dragon Egg");
    public static final Block water = block("Water");

    /**
     * New unregistered blocks with English names; Minecraft reads these from the block registry.
     */
    private static Block block(String name) { return new Block().setUnlocalizedName(name); }
}
