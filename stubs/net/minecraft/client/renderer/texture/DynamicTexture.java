// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.DynamicTexture: a texture made from an image.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    private final int[] dynamicTextureData;
    private final int width, height;
    private int glTextureId = -1;

    public DynamicTexture(BufferedImage image) {
        width = image.getWidth();
        height = image.getHeight();
        dynamicTextureData = image.getRGB(0, 0, width, height, null, 0, width);
        updateDynamicTexture();
    }

    public void updateDynamicTexture() {
        TextureUtil.uploadTexture(getGlTextureId(), dynamicTextureData, width, height);
    }

    public int getGlTextureId() {
        if (glTextureId == -1) glTextureId = TextureUtil.glGenTextures();
        return glTextureId;
    }

    public void deleteGlTexture() {
        if (glTextureId != -1) TextureUtil.deleteTexture(glTextureId);
        glTextureId = -1;
    }
}
