// Stand-in for Minecraft 1.8.9's net.minecraft.block.Block: registry-free; the unlocalized name is the English name.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Block {
    private final IBlockState defaultState = () -> this;
    private String unlocalizedName;

    public Block setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() { return "tile." + unlocalizedName; }

    /** The stand-in has no language files: the name given to setUnlocalizedName is the English one. */
    public String getLocalizedName() { return unlocalizedName; }

    public IBlockState getDefaultState() { return defaultState; }

    /**
     * Fixed at 0 here; Minecraft blocks can give off light.
     */
    public int getLightValue() { return 0; }

    public int getMixedBrightnessForBlock(IBlockAccess worldIn, BlockPos pos) {
        return worldIn.getCombinedLight(pos, getLightValue());
    }
}
