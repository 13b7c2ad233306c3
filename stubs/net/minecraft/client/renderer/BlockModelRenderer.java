// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.BlockModelRenderer: the quad pass MixinBlockModelRenderer overwrites (blocks have no tint here).
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

import java.util.BitSet;
import java.util.List;

public class BlockModelRenderer {
    public void renderModelStandardQuads(IBlockAccess blockAccessIn, Block blockIn, BlockPos blockPosIn, EnumFacing facingIn, int brightness,
                                         boolean ownBrightness, WorldRenderer worldRendererIn, List<BakedQuad> listQuadsIn, BitSet bitSet) {
        for (BakedQuad quad : listQuadsIn) {
            // The game recomputes bit 0 from each quad's bounds first; here it keeps the caller's
            // value for every quad.
            if (ownBrightness) brightness = blockIn.getMixedBrightnessForBlock(blockAccessIn, bitSet.get(0) ? blockPosIn.offset(quad.getFace()) : blockPosIn);
            worldRendererIn.addVertexData(quad.getVertexData());
            worldRendererIn.putBrightness4(brightness, brightness, brightness, brightness);
            worldRendererIn.putPosition(blockPosIn.getX(), blockPosIn.getY(), blockPosIn.getZ());
        }
    }
}
