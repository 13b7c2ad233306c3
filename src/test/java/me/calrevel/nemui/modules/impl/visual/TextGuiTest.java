/*
 * Checks what the Text Gui module draws in game by reading pixels back from a frame with Text Gui
 * turned on at y 20. After each group of setting changes, each row's background width is measured
 * along a pixel line. The list of widths is compared with widths computed from the font renderer
 * for the modules that should be shown, in the order they should appear. The label's right end and
 * the accent bar's colour are read the same way. The helpers assume two window pixels per GUI unit
 * and treat SKY as empty backdrop.
 */
package me.calrevel.nemui.modules.impl.visual;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import me.calrevel.nemui.Game;
import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.utils.render.font.MinecraftFontRenderer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The list Text Gui draws in game, read back from the frame. Each row's background is the
 * name's width plus 4, so the widths tell which module is in which row.
 */
class TextGuiTest {

    /**
     * Backdrop colour of the empty world. Any other pixel was drawn by Text Gui.
     */
    static final int SKY = 0x99BFFF;

    @Test
    void drawsLabelAndEnabledModulesAsItsSettingsSay(@TempDir final File dir) throws Exception {
        Game.start(dir);
        final TextGui text = (TextGui) Game.module("Text Gui");
        text.toggle();
        text.posY = 20;
        final MinecraftFontRenderer regular = Nemui.inst.fontUtils.smoothRegular;
        // Enabled modules outside the Categories category, before each step's extra filter.
        final Predicate<Module> listed = m -> m.isEnabled() && m.getCategory() != Category.Categories;

        Game.frame();
        // The label's right end must be 8 plus its text width, within 2 GUI units.
        assertEquals(label("Nemui v1.4"), labelRight(), 2);
        // Length, widest first, Useless modules hidden.
        final Comparator<Module> length = Comparator.comparingDouble(m -> regular.getStringWidth(m.getName()));
        // Default: sorted by length, widest first, with Useless modules hidden.
        assertRows(expected(listed.and(m -> m.getCategory() != Category.Useless), length.reversed()));

        text.sortReversed.setValue(false);
        // The change hooks are called by hand after each group of value changes.
        text.onBooleanSettingChange();
        Game.module("Camera").toggle();
        Game.module("Sprint").toggle();
        text.uselessModules.setValue(true);
        text.visualModules.setValue(false);
        text.onBooleanSettingChange();
        Game.frame();
        // Narrowest first now, with Useless modules shown and Visual ones hidden.
        assertRows(expected(listed.and(m -> m.getCategory() != Category.Visual), length));

        text.sortMode.setCurrentMode("Alphabetically");
        text.textMode.setCurrentMode("Without Version");
        text.onModeSettingChange();
        Game.frame();
        assertRows(expected(listed.and(m -> m.getCategory() != Category.Visual), Comparator.comparing(Module::getName)));
        assertEquals(label("Nemui"), labelRight(), 2);

        // The accent bar takes the row's colour: rainbow, the font colour, then darker.
        assertNotEquals(gray(accent()), accent());
        text.colorMode.setCurrentMode("Static");
        Game.frame();
        // Static uses the font colour (169 per channel). Darker gives 82 per channel.
        assertEquals(0xA9A9A9, accent());
        text.brightnessMode.setCurrentMode("Darker");
        Game.frame();
        assertEquals(0x525252, accent());
    }

    static List<Integer> expected(final Predicate<Module> listed, final Comparator<Module> order) {
        return Nemui.inst.modManager.getModules().stream().filter(listed).sorted(order)
                .map(m -> Math.round(2 * (Nemui.inst.fontUtils.smoothRegular.getStringWidth(m.getName()) + 4))).collect(Collectors.toList());
    }

    /** Each row's background width in window pixels, read just above its text, until a row has none. */
    static void assertRows(final List<Integer> expected) {
        final List<Integer> rows = new ArrayList<>();
        // y is in GUI units, and rows are one regular font height plus 2 apart. 2y − 1 is the
        // window line just above the row's text.
        for (int y = firstRowY(); ; y += (int) Nemui.inst.fontUtils.smoothRegular.getHeight() + 2) {
            final int[] line = Game.pixels(20, 2 * y - 1, 400, 1);
            int width = 0;
            while (width < line.length && line[width] != SKY) width++;
            if (width == 0) break;
            rows.add(width);
        }
        assertEquals(expected.size(), rows.size(), rows + " / " + expected);
        // Each width may be off by 2 window pixels.
        for (int i = 0; i < rows.size(); i++) assertEquals(expected.get(i), rows.get(i), 2, rows + " / " + expected);
    }

    static int firstRowY() {
        // Rows start below the label: posY 20, plus the large font's height, plus 2.
        return (int) (20 + Nemui.inst.fontUtils.smoothExtreme.getHeight() + 2);
    }

    static int accent() {
        // The accent bar is at window x 16, four lines below the first row's top.
        return Game.pixels(16, 2 * firstRowY() + 4, 1, 1)[0];
    }

    static int gray(final int rgb) {
        // Copies the blue byte into all three channels, so the result equals rgb only for a gray.
        return (rgb & 255) * 0x010101;
    }

    static float label(final String text) {
        return 8 + Nemui.inst.fontUtils.smoothExtreme.getStringWidth(text);
    }

    /** The right end, in GUI units, of what is drawn in the label's band. */
    static float labelRight() {
        final int top = 40, height = (int) (2 * Nemui.inst.fontUtils.smoothExtreme.getHeight());
        // A band from window y 40 (GUI 20), two large-font heights tall, across the whole
        // 854-pixel window width.
        final int[] band = Game.pixels(0, top, 854, height);
        int right = 0;
        for (int i = 0; i < band.length; i++) if (band[i] != SKY) right = Math.max(right, i % 854);
        // The rightmost non-SKY column, halved to GUI units.
        return right / 2F;
    }
}
