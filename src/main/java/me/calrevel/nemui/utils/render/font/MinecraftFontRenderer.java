package me.calrevel.nemui.utils.render.font;

import java.awt.Font;

public final class MinecraftFontRenderer {

    private final Font font;
    private boolean antiAlias;

    public MinecraftFontRenderer(final Font font) {
        this.font = font;
    }

    public void setAntiAlias(final boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public float getHeight() { return 0; }
    public float getStringWidth(String text) { return 0; }
}
