// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.Tessellator: draws the WorldRenderer's vertices in GL11 immediate mode.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;
import org.lwjgl.opengl.GL11;

public class Tessellator {
    private static final Tessellator instance = new Tessellator(2097152);
    private final WorldRenderer worldRenderer;

    public Tessellator(int bufferSize) {
        worldRenderer = new WorldRenderer(bufferSize);
    }

    public static Tessellator getInstance() { return instance; }

    public WorldRenderer getWorldRenderer() { return worldRenderer; }

    public void draw() {
        worldRenderer.finishDrawing();
        VertexFormat format = worldRenderer.getVertexFormat();
        GL11.glBegin(worldRenderer.getDrawMode());
        for (WorldRenderer.Vertex v : worldRenderer.vertices) {
            if (format.hasColor()) GL11.glColor4ub((byte) v.color, (byte) (v.color >> 8), (byte) (v.color >> 16), (byte) (v.color >>> 24));
            if (format.hasTexture()) GL11.glTexCoord2d(v.u, v.v);
            // Only colour, texture and position are sent; the game's uploader also sends normals
            // and lightmap coordinates.
            GL11.glVertex3d(v.x, v.y, v.z);
        }
        GL11.glEnd();
        worldRenderer.reset();
    }
}
