package me.calrevel.nemui.utils.render;

import java.awt.Color;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.render.font.MinecraftFontRenderer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * 2D drawing in GUI coordinates: shapes in GL11, text on the fonts of FontUtils (Smooth = regular,
 * Small, Big, Extreme, Icon).
 */
public final class RenderUtils {

    /**
     * While above zero, shapes are drawn black with this alpha (drawShadow).
     */
    private static int shadowAlpha;

    public static void drawRect(double x, double y, double width, double height, Color color) {
        begin(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x, y + height);
        GL11.glVertex2d(x + width, y + height);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        end();
    }

    /**
     * A button background with its label centred on it.
     */
    public static void drawRect(String text, double x, double y, double width, double height, Color color) {
        drawRect(x, y, width, height, color);
        MinecraftFontRenderer font = Nemui.inst.fontUtils.smoothRegular;
        font.drawString(text, x + (width - font.getStringWidth(text)) / 2, y + (height - font.getHeight()) / 2, ColorUtils.fontColor);
    }

    /**
     * The corners are quarter circles of the radius (at most half the shorter side).
     */
    public static void drawRectRounded(double x, double y, double width, double height, double radius, Color color) {
        final double r = Math.min(radius, Math.min(width, height) / 2);
        final double[][] centres = {{x + width - r, y + height - r}, {x + r, y + height - r}, {x + r, y + r}, {x + width - r, y + r}};
        begin(color);
        GL11.glBegin(GL11.GL_POLYGON);
        // Counter-clockwise on screen, as the game's quads, so face culling keeps it.
        for (int corner = 3; corner >= 0; corner--) {
            for (int degree = corner * 90 + 90; degree >= corner * 90; degree -= 10) {
                GL11.glVertex2d(centres[corner][0] + Math.cos(Math.toRadians(degree)) * r, centres[corner][1] + Math.sin(Math.toRadians(degree)) * r);
            }
        }
        GL11.glEnd();
        end();
    }

    /**
     * Draws the shape four more times in translucent black, each 0.5 further down and right.
     */
    public static void drawShadow(Runnable shape) {
        shadowAlpha = 24;
        for (int i = 1; i <= 4; i++) {
            GlStateManager.pushMatrix();
            GlStateManager.translate(i * 0.5F, i * 0.5F, 0F);
            shape.run();
            GlStateManager.popMatrix();
        }
        shadowAlpha = 0;
    }

    /**
     * An image from the game's resources ("domain:path"), tinted with the colour.
     */
    public static void drawImage(String path, double x, double y, double width, double height, Color color) {
        Nemui.mc.getTextureManager().bindTexture(new ResourceLocation(path));
        GlStateManager.enableTexture2D();
        GlStateManager.enableBlend();
        GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.color(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        GlStateManager.disableBlend();
        GlStateManager.color(1F, 1F, 1F, 1F);
    }

    public static void drawIconText(String text, double x, double y, Color color) {
        drawText(Nemui.inst.fontUtils.icon, text, x, y, color);
    }

    public static void drawTextSmooth(String text, double x, double y, Color color) {
        drawText(Nemui.inst.fontUtils.smoothRegular, text, x, y, color);
    }

    public static void drawTextSmoothSmall(String text, double x, double y, Color color) {
        drawText(Nemui.inst.fontUtils.smoothSmall, text, x, y, color);
    }

    public static void drawTextSmoothExtreme(String text, double x, double y, Color color) {
        drawText(Nemui.inst.fontUtils.smoothExtreme, text, x, y, color);
    }

    public static float getStringWidth(String text) {
        return Nemui.inst.fontUtils.smoothRegular.getStringWidth(text);
    }

    public static float getStringWidthBig(String text) {
        return Nemui.inst.fontUtils.smoothBig.getStringWidth(text);
    }

    public static float getStringWidthSmall(String text) {
        return Nemui.inst.fontUtils.smoothSmall.getStringWidth(text);
    }

    /**
     * A key with no name gives null text, which draws nothing.
     */
    private static void drawText(MinecraftFontRenderer font, String text, double x, double y, Color color) {
        if (text != null) font.drawString(text, x, y, color);
    }

    private static void begin(Color color) {
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.disableAlpha();
        GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        if (shadowAlpha > 0) {
            GlStateManager.color(0F, 0F, 0F, shadowAlpha / 255F);
        } else {
            GlStateManager.color(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
        }
    }

    private static void end() {
        GlStateManager.enableTexture2D();
        GlStateManager.enableAlpha();
        GlStateManager.disableBlend();
        GlStateManager.color(1F, 1F, 1F, 1F);
    }
}
