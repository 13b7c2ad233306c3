package me.calrevel.nemui.mixins.render;

import java.util.BitSet;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.BlockModelRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * Replaces the block renderer's standard quad pass. Every tinted quad gets plain white, or its
 * anaglyph variant, as its colour.
 */
@Mixin(BlockModelRenderer.class)
public abstract class MixinBlockModelRenderer {

    @Overwrite(remap = false)
    public void renderModelStandardQuads(IBlockAccess blockAccessIn, Block blockIn, BlockPos blockPosIn, EnumFacing facingIn, int brightness, boolean ownBrightness, WorldRenderer worldRendererIn, List<BakedQuad> listQuadsIn, BitSet bitSet) {
        for (BakedQuad bakedQuad : listQuadsIn) {
            // Without own brightness the passed brightness is used for every quad
            if (ownBrightness) {
                // With bit 0 of bitSet set, light is sampled from the neighbour the quad faces.
                // Otherwise it comes from the block itself.
                BlockPos blockpos = bitSet.get(0) ? blockPosIn.offset(bakedQuad.getFace()) : blockPosIn;
                brightness = blockIn.getMixedBrightnessForBlock(blockAccessIn, blockpos);
            }

            worldRendererIn.addVertexData(bakedQuad.getVertexData());
            // The same value goes on all four vertices, so the quad is lit flatly.
            worldRendererIn.putBrightness4(brightness, brightness, brightness, brightness);
            // The model's vertices are relative to the block, so the quad moves to its position.
            worldRendererIn.putPosition(blockPosIn.getX(), blockPosIn.getY(), blockPosIn.getZ());

            if (bakedQuad.hasTintIndex()) {
                int color;

                if (EntityRenderer.anaglyphEnable) {
                    color = TextureUtil.anaglyphColor(16777215);
                } else {
                    color = 16777215;
                }

                // Unpacks 0xRRGGBB into channels from 0 to 1. For 16777215 (0xFFFFFF) each channel
                // is 255/255 = 1.0, a neutral multiplier unless anaglyph changes it.
                float red = (float) (color >> 16 & 255) / 255.0F;
                float green = (float) (color >> 8 & 255) / 255.0F;
                float blue = (float) (color & 255) / 255.0F;
                // Indices 4 down to 1 count back from the last vertex written, so all four
                // vertices of this quad get the same multiplier.
                worldRendererIn.putColorMultiplier(red, green, blue, 4);
                worldRendererIn.putColorMultiplier(red, green, blue, 3);
                worldRendererIn.putColorMultiplier(red, green, blue, 2);
                worldRendererIn.putColorMultiplier(red, green, blue, 1);
            }
        }
    }

}
