// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.Gui: filled rectangles, drawn through the Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import org.lwjgl.opengl.GL11;

public class Gui {
    protected float zLevel;

    /**
     * Unlike the game's drawRect, this stub does not swap reversed corners before drawing.
     */
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        drawGradient(left, top, right, bottom, color, color, 0.0F);
    }

    /** A rectangle shading from startColor at the top to endColor at the bottom. */
    protected void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
        drawGradient(left, top, right, bottom, startColor, endColor, zLevel);
    }

    private static void drawGradient(int left, int top, int right, int bottom, int startColor, int endColor, float z) {
        GlStateManager.disableTexture2D();
        GlStateManager.enableBlend();
        GlStateManager.disableAlpha();
        GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        WorldRenderer renderer = Tessellator.getInstance().getWorldRenderer();
        renderer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
        vertex(renderer, right, top, z, startColor);
        vertex(renderer, left, top, z, startColor);
        vertex(renderer, left, bottom, z, endColor);
        vertex(renderer, right, bottom, z, endColor);
        Tessellator.getInstance().draw();
        GlStateManager.shadeModel(GL11.GL_FLAT);
        GlStateManager.disableBlend();
        GlStateManager.enableAlpha();
        GlStateManager.enableTexture2D();
    }

    private static void vertex(WorldRenderer renderer, double x, double y, double z, int argb) {
        renderer.pos(x, y, z).color(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24).endVertex();
    }
}
