package me.calrevel.nemui.utils.render.font;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;

import me.calrevel.nemui.client.Nemui;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureUtil;

import org.lwjgl.opengl.GL11;

/**
 * Draws a font in OpenGL: characters 0-255 are rendered once with AWT into one texture (white on
 * transparent), and each character is a textured quad tinted with the colour. FontUtils sizes the
 * font by the GUI scale, so one texel is one screen pixel: sizes here are texels / scale.
 */
public final class MinecraftFontRenderer {

    private static final int PAD = 2, ATLAS_WIDTH = 1024;

    private final Font font;
    private final float scale;
    private boolean antiAlias;
    private int textureId = -1;
    private BufferedImage atlas;
    private int ascent, cellHeight;
    private final float[] advance = new float[256];
    private final int[] cellX = new int[256], cellY = new int[256], cellWidth = new int[256];

    public MinecraftFontRenderer(final Font font) {
        this.font = font;
        this.scale = Nemui.sr.getScaleFactor();
    }

    /**
     * The atlas is drawn again with the new hint before its next use.
     */
    public void setAntiAlias(final boolean antiAlias) {
        if (this.antiAlias == antiAlias) return;
        this.antiAlias = antiAlias;
        this.atlas = null;
    }

    public float getHeight() {
        this.layout();
        return this.cellHeight / this.scale;
    }

    public float getStringWidth(final String text) {
        this.layout();
        float width = 0;
        for (int i = 0; i < text.length(); i++) width += this.advance[this.index(text.charAt(i))];
        return width / this.scale;
    }

    /**
     * Draws text with its top left at x, y and returns the x after it.
     */
    public float drawString(final String text, final double x, final double y, final Color color) {
        this.layout();
        if (this.textureId == -1) {
            this.textureId = TextureUtil.uploadTextureImageAllocate(TextureUtil.glGenTextures(), this.atlas, true, true);
        }

        GlStateManager.enableTexture2D();
        GlStateManager.enableBlend();
        GlStateManager.disableAlpha();
        GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.bindTexture(this.textureId);
        GlStateManager.color(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);

        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, 0.0);
        GlStateManager.scale(1.0F / this.scale, 1.0F / this.scale, 1.0F);
        final float texWidth = this.atlas.getWidth(), texHeight = this.atlas.getHeight();
        float pos = 0;

        GL11.glBegin(GL11.GL_QUADS);
        for (int i = 0; i < text.length(); i++) {
            final int c = this.index(text.charAt(i));
            final float u0 = this.cellX[c] / texWidth, v0 = this.cellY[c] / texHeight;
            final float u1 = (this.cellX[c] + this.cellWidth[c]) / texWidth, v1 = (this.cellY[c] + this.cellHeight) / texHeight;
            final float left = pos - PAD, right = left + this.cellWidth[c];

            GL11.glTexCoord2f(u0, v0);
            GL11.glVertex2f(left, 0);
            GL11.glTexCoord2f(u0, v1);
            GL11.glVertex2f(left, this.cellHeight);
            GL11.glTexCoord2f(u1, v1);
            GL11.glVertex2f(right, this.cellHeight);
            GL11.glTexCoord2f(u1, v0);
            GL11.glVertex2f(right, 0);
            pos += this.advance[c];
        }
        GL11.glEnd();

        GlStateManager.popMatrix();
        GlStateManager.enableAlpha();
        GlStateManager.disableBlend();
        GlStateManager.color(1F, 1F, 1F, 1F);
        return (float) x + pos / this.scale;
    }

    private int index(final char c) {
        return c < 256 ? c : '?';
    }

    /**
     * Measures each character and draws it into the atlas, row by row, unless that is done; an
     * old texture is freed and made again on the next draw.
     */
    private void layout() {
        if (this.atlas != null) return;
        final Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        this.hint(measure);
        final FontMetrics metrics = measure.getFontMetrics(this.font);
        final FontRenderContext context = measure.getFontRenderContext();
        this.ascent = metrics.getAscent();
        this.cellHeight = metrics.getAscent() + metrics.getDescent();
        measure.dispose();

        int x = 0, y = 0;
        for (int c = 0; c < 256; c++) {
            this.advance[c] = (float) this.font.getStringBounds(String.valueOf((char) c), context).getWidth();
            this.cellWidth[c] = (int) Math.ceil(this.advance[c]) + PAD * 2;
            if (x + this.cellWidth[c] > ATLAS_WIDTH) {
                x = 0;
                y += this.cellHeight;
            }
            this.cellX[c] = x;
            this.cellY[c] = y;
            x += this.cellWidth[c];
        }

        this.atlas = new BufferedImage(ATLAS_WIDTH, y + this.cellHeight, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D graphics = this.atlas.createGraphics();
        this.hint(graphics);
        // Transparent white, so filtered edges do not darken.
        graphics.setBackground(new Color(255, 255, 255, 0));
        graphics.clearRect(0, 0, this.atlas.getWidth(), this.atlas.getHeight());
        graphics.setFont(this.font);
        graphics.setColor(Color.WHITE);
        for (int c = 0; c < 256; c++) {
            if (Character.isISOControl(c)) continue;
            graphics.drawString(String.valueOf((char) c), this.cellX[c] + PAD, this.cellY[c] + this.ascent);
        }
        graphics.dispose();

        if (this.textureId != -1) TextureUtil.deleteTexture(this.textureId);
        this.textureId = -1;
    }

    private void hint(final Graphics2D graphics) {
        final boolean aa = this.antiAlias;
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, aa ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, aa ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
    }
}
