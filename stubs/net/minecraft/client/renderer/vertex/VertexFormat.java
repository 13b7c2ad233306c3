// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.vertex.VertexFormat: which attributes a vertex has.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    private final boolean texture, color;

    public VertexFormat(boolean texture, boolean color) {
        this.texture = texture;
        this.color = color;
    }

    public boolean hasTexture() { return texture; }

    public boolean hasColor() { return color; }
}
