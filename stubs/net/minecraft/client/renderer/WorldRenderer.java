// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.WorldRenderer: collects vertices for the Tessellator (colours packed red in the low byte, as the game packs them).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

public class WorldRenderer {
    static final class Vertex {
        double x, y, z, u, v;
        int color = -1;
    }

    final List<Vertex> vertices = new ArrayList<>();
    private Vertex next = new Vertex();
    private int drawMode;
    private VertexFormat vertexFormat;
    private boolean isDrawing;

    /** The size is not needed: vertices go in a list. */
    public WorldRenderer(int bufferSize) {
    }

    public void begin(int glMode, VertexFormat format) {
        if (isDrawing) throw new IllegalStateException("Already building!");
        isDrawing = true;
        reset();
        drawMode = glMode;
        vertexFormat = format;
    }

    public void finishDrawing() {
        if (!isDrawing) throw new IllegalStateException("Not building!");
        isDrawing = false;
    }

    public void reset() {
        vertices.clear();
        next = new Vertex();
    }

    public WorldRenderer pos(double x, double y, double z) {
        next.x = x;
        next.y = y;
        next.z = z;
        return this;
    }

    public WorldRenderer color(int red, int green, int blue, int alpha) {
        next.color = (alpha & 255) << 24 | (blue & 255) << 16 | (green & 255) << 8 | red & 255;
        return this;
    }

    public void endVertex() {
        vertices.add(next);
        next = new Vertex();
    }

    /** Appends vertices in BLOCK layout, 7 ints each: x, y, z (float bits), colour, u, v (float bits), lightmap. */
    public void addVertexData(int[] data) {
        for (int i = 0; i + 7 <= data.length; i += 7) {
            Vertex vertex = new Vertex();
            vertex.x = Float.intBitsToFloat(data[i]);
            vertex.y = Float.intBitsToFloat(data[i + 1]);
            vertex.z = Float.intBitsToFloat(data[i + 2]);
            vertex.color = data[i + 3];
            vertex.u = Float.intBitsToFloat(data[i + 4]);
            vertex.v = Float.intBitsToFloat(data[i + 5]);
            // The seventh int, the lightmap, is dropped here; the game keeps it.
            vertices.add(vertex);
        }
    }

    /**
     * This stub ignores these values, while the game writes them into the last four vertices'
     * lightmap.
     */
    public void putBrightness4(int b0, int b1, int b2, int b3) {
    }

    /** Multiplies the colour of the vertex vertexIndex places from the end (1 is the last). */
    public void putColorMultiplier(float red, float green, float blue, int vertexIndex) {
        Vertex vertex = fromEnd(vertexIndex);
        int c = vertex.color;
        vertex.color = c & 0xFF000000 | (int) ((c >> 16 & 255) * blue) << 16 | (int) ((c >> 8 & 255) * green) << 8 | (int) ((c & 255) * red);
    }

    public void putPosition(double x, double y, double z) {
        for (int i = 1; i <= 4; i++) {
            fromEnd(i).x += x;
            fromEnd(i).y += y;
            fromEnd(i).z += z;
        }
    }

    private Vertex fromEnd(int n) { return vertices.get(vertices.size() - n); }

    public int getDrawMode() { return drawMode; }

    public VertexFormat getVertexFormat() { return vertexFormat; }
}
