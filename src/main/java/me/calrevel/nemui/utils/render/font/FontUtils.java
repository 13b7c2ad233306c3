package me.calrevel.nemui.utils.render.font;

import java.awt.Font;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.utils.other.file.FileUtils;

import net.minecraft.util.ResourceLocation;

/**
 * Builds font renderers sized to the GUI scale. Parsed TrueType files are cached by name in
 * locationMap.
 */
public final class FontUtils {
    private final Map<String, Font> locationMap = new HashMap<>();
    private final List<File> fontFiles = new ArrayList<>();
    public MinecraftFontRenderer icon = null;
    public MinecraftFontRenderer iconExtreme;
    public MinecraftFontRenderer smoothSmall;
    public MinecraftFontRenderer smoothRegular;
    public MinecraftFontRenderer smoothBig;
    public MinecraftFontRenderer smoothExtreme;
    public MinecraftFontRenderer smoothExtremeExtreme;
    private int prevScale = 0;

    public void init() {
        int scale = Nemui.sr.getScaleFactor();

        // Rebuilds only when the scale factor changes. A prevScale of 0 forces a rebuild on the
        // first call and after kill.
        if (scale != prevScale) {
            prevScale = scale;

            // IMAGE FONTS
            Font iconFont = this.getFont(locationMap, "icon.ttf", 24);
            this.icon = new MinecraftFontRenderer(iconFont);
            this.icon.setAntiAlias(true);

            Font iconExtremeFont = this.getFont(locationMap, "icon.ttf", 32);
            this.iconExtreme = new MinecraftFontRenderer(iconExtremeFont);
            this.iconExtreme.setAntiAlias(true);

            // NORMAL FONTS
            Font smallFont = this.getFont(locationMap, "regular.ttf", 16);
            this.smoothSmall = new MinecraftFontRenderer(smallFont);
            this.smoothSmall.setAntiAlias(true);

            Font regularFont = this.getFont(locationMap, "regular.ttf", 18);
            this.smoothRegular = new MinecraftFontRenderer(regularFont);
            this.smoothRegular.setAntiAlias(true);

            Font bigFont = this.getFont(locationMap, "regular.ttf", 20);
            this.smoothBig = new MinecraftFontRenderer(bigFont);
            this.smoothBig.setAntiAlias(true);

            Font extremeFont = this.getFont(locationMap, "regular.ttf", 24);
            this.smoothExtreme = new MinecraftFontRenderer(extremeFont);
            this.smoothExtreme.setAntiAlias(true);

            Font extremeExtremeFont = this.getFont(locationMap, "regular.ttf", 62);
            this.smoothExtremeExtreme = new MinecraftFontRenderer(extremeExtremeFont);
            this.smoothExtremeExtreme.setAntiAlias(true);
        }
    }

    /**
     * Returns null if the file can't be read or parsed.
     */
    public static Font loadFont(File fontFile) {
        Font font = null;

        try {
            font = Font.createFont(Font.TRUETYPE_FONT, fontFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return font;
    }

    public void kill() {
        this.icon = null;
        this.prevScale = 0;
    }

    public Font getFont(Map<String, Font> locationMap, String location, float size) {
        // Sizes are given for scale 2. At scale 3, a size of 24 becomes 36.
        size *= (Nemui.sr.getScaleFactor() / 2.0F);
        Font font;

        try {
            // A cached font is only re-derived at the new size, so each file is read from
            // resources once.
            if (locationMap.containsKey(location)) {
                font = locationMap.get(location).deriveFont(Font.PLAIN, size);
            } else {
                try (InputStream is = Nemui.mc.getResourceManager().getResource(new ResourceLocation(FileUtils.resourcePath + "/fonts/" + location)).getInputStream()) {
                    locationMap.put(location, Font.createFont(Font.TRUETYPE_FONT, is));
                }
                font = locationMap.get(location).deriveFont(Font.PLAIN, size);
            }
        } catch (Exception e) {
            // Any load or parse failure gives a plain size-12 font, ignoring the scaled size, and
            // puts nothing in the cache.
            font = new Font("default", Font.PLAIN, 12);
            e.printStackTrace();
        }

        return font;
    }
}
