// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.block.model.BakedQuad: a face's vertex data (BLOCK layout), tint index and side.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.EnumFacing;

public class BakedQuad {
    protected final int[] vertexData;
    protected final int tintIndex;
    protected final EnumFacing face;

    public BakedQuad(int[] vertexData, int tintIndex, EnumFacing face) {
        this.vertexData = vertexData;
        this.tintIndex = tintIndex;
        this.face = face;
    }

    public int[] getVertexData() { return vertexData; }

    public boolean hasTintIndex() { return tintIndex != -1; }

    public EnumFacing getFace() { return face; }
}
