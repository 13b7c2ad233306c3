// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.TextureUtil: GL texture ids and ARGB uploads, anaglyph colours.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

public class TextureUtil {
    public static int glGenTextures() { return GlStateManager.generateTexture(); }

    public static void deleteTexture(int textureId) { GlStateManager.deleteTexture(textureId); }

    public static int uploadTextureImage(int textureId, BufferedImage texture) {
        return uploadTextureImageAllocate(textureId, texture, false, false);
    }

    public static int uploadTextureImageAllocate(int textureId, BufferedImage texture, boolean blur, boolean clamp) {
        int width = texture.getWidth(), height = texture.getHeight();
        upload(textureId, texture.getRGB(0, 0, width, height, null, 0, width), width, height, blur, clamp);
        return textureId;
    }

    private static void upload(int textureId, int[] argb, int width, int height, boolean blur, boolean clamp) {
        GlStateManager.bindTexture(textureId);
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST, wrap = clamp ? GL11.GL_CLAMP : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
        IntBuffer pixels = BufferUtils.createIntBuffer(argb.length);
        pixels.put(argb).flip();
        // Pixels go up unchanged; the game runs them through anaglyphColor while its anaglyph
        // option is on.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
    }

    /** Red/cyan anaglyph: red carries the grey level, green and blue lean on red. */
    public static int anaglyphColor(int color) {
        int r = color >> 16 & 255, g = color >> 8 & 255, b = color & 255;
        int red = (r * 30 + g * 59 + b * 11) / 100, green = (r * 30 + g * 70) / 100, blue = (r * 30 + b * 70) / 100;
        return red << 16 | green << 8 | blue;
    }
}
