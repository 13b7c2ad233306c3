/*
 * Drives the click GUI of a started game through the Game helpers (key presses, clicks, frames,
 * pixel reads) and checks the results on the GUI's panel and row objects, on module and setting
 * values, and on drawn pixels. All tests share one game, one ClickGui instance, an extra Clash
 * module and the stderr captured while the GUI was first opened. Before each test the GUI is
 * reopened if a test closed it, and a frame is drawn so rows have their positions. Tests run in
 * any order, so each one moves panels back and resets switches it changed.
 */
package me.calrevel.nemui.gui.clickgui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import me.calrevel.nemui.Game;
import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.gui.clickgui.comp.impl.CategoryComp;
import me.calrevel.nemui.gui.clickgui.comp.impl.ModuleComp;
import me.calrevel.nemui.gui.clickgui.comp.impl.SpaceComp;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.visual.GuiModule;
import me.calrevel.nemui.modules.impl.visual.TextGui;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ColorSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.color.ColorUtils;

import net.minecraft.client.gui.inventory.GuiInventory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * The click GUI: opened with Right Shift, driven with clicks and keys, read back
 * from its panels, the modules and the drawn pixels.
 */
class ClickGuiTest {

    /**
     * Static, so one directory and one game serve every test.
     */
    @TempDir
    static File dir;
    static ClickGui gui;
    static Module clash;
    static String log;

    @BeforeAll
    static void start() throws Exception {
        Game.start(dir);
        // Full colours from the first frame, for reading pixels.
        GuiModule.useAnimations.setValue(false);
        // An anonymous Module in the Other category whose four boolean settings repeat the name A.
        // The GUI must stop building rows at the second A.
        clash = new Module("Clash", Category.Other, "Two settings named A") {};
        for (final String name : new String[]{"A", "B", "A", "C"}) clash.addSetting(new BooleanSetting(name, false));
        // Registered before the first Right Shift, so the click GUI includes it when it first
        // opens.
        Nemui.inst.modManager.addModule(clash);
        gui = Nemui.inst.guiManager.clickGui;

        // The duplicate-name message goes to System.err while the GUI opens here. Only that
        // opening is captured into log, and stderr is restored right after.
        final PrintStream err = System.err;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        Game.press(Keyboard.KEY_RSHIFT);
        System.setErr(err);
        log = out.toString();
    }

    @BeforeEach
    void open() {
        // Some tests close the GUI. The frame afterwards lays out panel and row positions that the
        // helpers read.
        if (Game.mc.currentScreen == null) Game.press(Keyboard.KEY_RSHIFT);
        Game.frame();
    }

    @Test
    void rightShiftOpensPanelPerCategoryAndEscapeCloses() {
        assertSame(gui, Game.mc.currentScreen);
        assertTrue(Game.module("Gui").isEnabled());
        // One panel per category, in the enum's order.
        assertEquals(List.of(Category.values()), gui.categoryComps.stream().map(c -> c.category).collect(Collectors.toList()));
        for (final CategoryComp panel : gui.categoryComps) {
            // Each panel lists exactly its category's modules, in the module manager's order.
            assertEquals(Nemui.inst.modManager.getModules().stream().filter(m -> m.getCategory() == panel.category).collect(Collectors.toList()),
                    panel.moduleComps.stream().map(row -> row.module).collect(Collectors.toList()));
        }
        // The Ghost panel is drawn over the backdrop, its title brighter than the panel.
        final CategoryComp ghost = panel(Category.Ghost);
        // Window pixels are twice GUI units here. Window x 800 is backdrop, while GUI x + 116 lies
        // inside the Ghost panel, so the two pixels differ.
        assertNotEquals(Game.pixels(800, (ghost.y + 40) * 2, 1, 1)[0], Game.pixels((ghost.x + 116) * 2, (ghost.y + 40) * 2, 1, 1)[0]);
        // Title text must beat the panel body's brightest pixel by more than 60.
        assertTrue(brightest(ghost.x + 40, ghost.y + 5, 40, 10) > brightest(ghost.x + 100, ghost.y + 30, 10, 10) + 60);
        // Without animations, only a hovered row shows its description by the mouse.
        gui.drawScreen(380, 40, 0F);
        assertEquals(Game.pixels(760, 100, 1, 1)[0], Game.pixels(800, 100, 1, 1)[0]);

        Game.press(Keyboard.KEY_ESCAPE);
        assertNull(Game.mc.currentScreen);
        // Escape both closes the screen and turns the Gui module off.
        assertFalse(Game.module("Gui").isEnabled());

        // Gui turned off another way closes it through clickGui.close.
        Game.press(Keyboard.KEY_RSHIFT);
        Game.module("Gui").toggle();
        // Closing happens on the following tick, not at the toggle itself.
        Game.ticks(1);
        assertNull(Game.mc.currentScreen);
    }

    @Test
    void rowsToggleExpandAndCategoriesHidePanels() {
        final ModuleComp aim = row("Aim Assist"), left = row("Left Clicker"), right = row("Right Clicker");
        // Brightness of the row's name while the module is off, the baseline for the lit state.
        final int dim = brightest(aim.parentGuiX + 4, aim.parentGuiY + 4, 50, 10);
        // Button 0 toggles the module, and button 1 expands or collapses its settings.
        clickRow(aim, 0);
        assertTrue(aim.module.isEnabled());
        assertTrue(brightest(aim.parentGuiX + 4, aim.parentGuiY + 4, 50, 10) > dim + 50);
        clickRow(aim, 0);
        assertFalse(aim.module.isEnabled());

        final int rightY = right.parentGuiY;
        clickRow(left, 1);
        assertTrue(left.extended);
        // A collapsed row is 16 high, so the row below moves down by the expanded height minus 16.
        // For example, a height of 56 pushes Right Clicker down by 40.
        assertEquals(rightY - 16 + left.getHeight(), right.parentGuiY);
        clickRow(left, 1);
        assertFalse(left.extended);

        final CategoryComp ghost = panel(Category.Ghost);
        final ModuleComp ghostRow = row("Ghost");
        // Clicking a row of the Categories panel hides the panel with that category's name. Its
        // inside pixel then matches the backdrop.
        clickRow(ghostRow, 0);
        assertFalse(ghost.isShown());
        assertEquals(Game.pixels(800, (ghost.y + 40) * 2, 1, 1)[0], Game.pixels((ghost.x + 116) * 2, (ghost.y + 40) * 2, 1, 1)[0]);
        // Where other rows have their bind box: this panel has none, so the click toggles.
        Game.click(ghostRow.parentGuiX + 92, ghostRow.parentGuiY + 4, 0);
        Game.frame();
        // Binding mode was not entered and the click toggled the panel back.
        assertFalse(Nemui.inst.guiManager.isBinding);
        assertTrue(ghost.isShown());

        // A panel is dragged by its header, and Text Gui's bar by its own, keeping the grab offset.
        drag(ghost, 138, 24);
        assertEquals(138, ghost.x);
        assertEquals(24, ghost.y);
        drag(ghost, 128, 4);
        final TextGui text = (TextGui) Game.module("Text Gui");
        text.toggle();
        text.posX = 380;
        text.posY = 20;
        // Pressed 10 right and 5 below the bar's corner (380, 20). Released at (300, 100), it ends
        // at (290, 95).
        gui.mouseClicked(390, 25, 0);
        gui.drawScreen(300, 100, 0F);
        gui.mouseReleased(300, 100, 0);
        assertEquals(290, text.posX);
        assertEquals(95, text.posY);
    }

    @Test
    void settingRowsWork() throws Exception {
        final CategoryComp visual = panel(Category.Visual);
        // Moved to the top so the long expanded rows stay on screen, and moved back to (4, 144) at
        // the end.
        drag(visual, 4, 4);

        final ModuleComp textRow = row("Text Gui");
        clickRow(textRow, 1);
        final ValueSetting radius = Game.setting("Text Gui", "Radius");
        // Plain clicks step by 0.1 (4.0 → 4.1 → 4.0), Shift adds 1 (4.0 → 5.0), and with Control a
        // left click gives 10.0 and a right click 1.0.
        clickSetting(textRow, "Radius", 0);
        assertEquals(4.1, radius.getValue(), 1e-9);
        clickSetting(textRow, "Radius", 1);
        assertEquals(4.0, radius.getValue(), 1e-9);
        // Both the AWT code and the LWJGL code are given, as the GUI may read either one.
        Game.keyHeld(KeyEvent.VK_SHIFT, Keyboard.KEY_LSHIFT, true);
        clickSetting(textRow, "Radius", 0);
        Game.keyHeld(KeyEvent.VK_SHIFT, Keyboard.KEY_LSHIFT, false);
        assertEquals(5.0, radius.getValue(), 1e-9);
        Game.keyHeld(KeyEvent.VK_CONTROL, Keyboard.KEY_LCONTROL, true);
        clickSetting(textRow, "Radius", 0);
        assertEquals(10.0, radius.getValue(), 1e-9);
        clickSetting(textRow, "Radius", 1);
        Game.keyHeld(KeyEvent.VK_CONTROL, Keyboard.KEY_LCONTROL, false);
        assertEquals(1.0, radius.getValue(), 1e-9);

        final BooleanSetting reversed = Game.setting("Text Gui", "Sort Reversed");
        // Sort Reversed starts on, so one click turns it off.
        clickSetting(textRow, "Sort Reversed", 0);
        assertFalse(reversed.getValue());
        final ModeSetting textMode = Game.setting("Text Gui", "Text Mode");
        // A left click moves the mode to the next one, here Without Version.
        clickSetting(textRow, "Text Mode", 0);
        assertEquals("Without Version", textMode.getCurrentMode());
        final TextGui text = (TextGui) textRow.module;
        text.posX = 5000;
        // An x far past the screen is brought back to 10.
        clickSetting(textRow, "Fix Bounds", 0);
        assertEquals(10, text.posX);

        // The space row draws a divider and takes no click.
        final int spaceY = settingY(textRow, null);
        // The divider line is at the space row's top and is clearly brighter than the row 2 below.
        assertTrue(brightest(textRow.parentGuiX + 50, spaceY, 10, 1) > brightest(textRow.parentGuiX + 50, spaceY + 2, 10, 1) + 30);
        Game.click(textRow.parentGuiX + 20, spaceY, 0);
        // The click on the space row changed neither setting set just before.
        assertTrue(textMode.getCurrentMode().equals("Without Version") && !reversed.getValue());
        clickRow(textRow, 1);

        final ModuleComp guiRow = row("Gui");
        clickRow(guiRow, 1);
        Display.setTitle("Changed");
        // Pressing this setting row puts the window title back to the game's plain title.
        clickSetting(guiRow, "Reset Title", 0);
        assertEquals("Minecraft 1.8.9", Display.getTitle());
        clickRow(guiRow, 1);

        final ModuleComp chams = row("Chams");
        clickRow(chams, 1);
        final ColorSetting color = Game.setting("Chams", "Color Setting Test");
        clickSetting(chams, "Color Setting Test", 0);
        final float[] hsb = Color.RGBtoHSB(color.getRGB()[0], color.getRGB()[1], color.getRGB()[2], null);
        // The colour picked at this spot has saturation about 0.6 and brightness about 0.8.
        assertEquals(0.6F, hsb[1], 0.02F);
        assertEquals(0.8F, hsb[2], 0.02F);

        // Below zero goes back to zero with a chat line.
        GuiModule.showLogs.setValue(true);
        final ModuleComp camera = row("Camera");
        clickRow(camera, 1);
        // A right click below zero is clamped to 0 and reported in chat, which needs logs shown.
        clickSetting(camera, "Camera X", 1);
        assertEquals(0.0, ((ValueSetting) Game.setting("Camera", "Camera X")).getValue(), 1e-9);
        assertTrue(Game.mc.ingameGUI.getChatGUI().chatLines.contains("[Nemui] Camera X: Prevented negative values!"));
        drag(visual, 4, 144);
    }

    @Test
    void bindBoxBindsAndEscapeClears() {
        final ModuleComp eagle = row("Eagle");
        // GUI x + 92 is the bind box. A click there starts binding and leaves the module as it
        // was.
        Game.click(eagle.parentGuiX + 92, eagle.parentGuiY + 4, 0);
        assertTrue(Nemui.inst.guiManager.isBinding);
        assertFalse(eagle.module.isEnabled());
        Game.press(Keyboard.KEY_K);
        assertEquals(Keyboard.KEY_K, eagle.module.getKeybind());
        assertFalse(Nemui.inst.guiManager.isBinding);

        // Escape closes the GUI, so no screen is open and K now reaches the bind.
        Game.press(Keyboard.KEY_ESCAPE);
        Game.press(Keyboard.KEY_K);
        assertTrue(eagle.module.isEnabled());
        Game.press(Keyboard.KEY_K);
        assertFalse(eagle.module.isEnabled());

        Game.press(Keyboard.KEY_RSHIFT);
        Game.frame();
        Game.click(eagle.parentGuiX + 92, eagle.parentGuiY + 4, 0);
        // In binding mode, Escape clears the bind to 0 and keeps the GUI open instead of closing
        // it.
        Game.press(Keyboard.KEY_ESCAPE);
        assertEquals(0, eagle.module.getKeybind());
        assertSame(gui, Game.mc.currentScreen);
    }

    @Test
    void duplicateSettingNameStopsTheRows() {
        assertTrue(log.contains("Clash: -> A and A have the same name!"), log);
        // Rows stop at the second A, so neither it nor C gets a row.
        assertEquals(List.of("A", "B"), row("Clash").settingComps.stream().map(c -> c.setting.getName()).collect(Collectors.toList()));
    }

    @Test
    void lightAndDarkRecolour() {
        final CategoryComp blatant = panel(Category.Blatant);
        final ModuleComp guiRow = row("Gui");
        clickRow(guiRow, 1);
        // The first click gives a dark font (19, 19, 19) on a bright panel, and the second brings
        // back (169, 169, 169) on a dark one.
        clickSetting(guiRow, "Mode", 0);
        assertEquals(new Color(19, 19, 19), ColorUtils.fontColor);
        assertTrue(brightest(blatant.x + 114, blatant.y + 40, 4, 4) > 120);
        clickSetting(guiRow, "Mode", 0);
        assertEquals(new Color(169, 169, 169), ColorUtils.fontColor);
        assertTrue(brightest(blatant.x + 114, blatant.y + 40, 4, 4) < 60);
        clickRow(guiRow, 1);

        // What the click GUI draws behind its panels follows the switches.
        GuiInventory.lastDrawnEntity = null;
        Game.frame();
        // An active shader is the blur behind the panels.
        assertTrue(Game.mc.entityRenderer.isShaderActive());
        assertSame(Game.mc.thePlayer, GuiInventory.lastDrawnEntity);
        final int backdrop = Game.pixels(800, 400, 1, 1)[0];
        // The version text sits in the bottom-right corner. Turning it off must lower that spot's
        // brightness by more than 50.
        final int version = brightest(gui.width - 50, gui.height - 12, 46, 10);
        GuiModule.renderVersion.setValue(false);
        Game.frame();
        assertTrue(version > brightest(gui.width - 50, gui.height - 12, 46, 10) + 50);
        List.of(GuiModule.useBlur, GuiModule.renderBackground, GuiModule.renderCharacter).forEach(b -> b.setValue(false));
        GuiInventory.lastDrawnEntity = null;
        Game.frame();
        assertFalse(Game.mc.entityRenderer.isShaderActive());
        assertNull(GuiInventory.lastDrawnEntity);
        // Without the background and blur, the backdrop pixel differs from before.
        assertNotEquals(backdrop, Game.pixels(800, 400, 1, 1)[0]);
        // Switches back on so other tests draw the default backdrop.
        List.of(GuiModule.useBlur, GuiModule.renderBackground, GuiModule.renderCharacter, GuiModule.renderVersion).forEach(b -> b.setValue(true));
    }

    static CategoryComp panel(final Category category) {
        // Fails the test if no panel has the category.
        return gui.categoryComps.stream().filter(c -> c.category == category).findFirst().orElseThrow();
    }

    static ModuleComp row(final String name) {
        // Searches every panel's rows by displayed name, and fails if none matches.
        return gui.categoryComps.stream().flatMap(c -> c.moduleComps.stream()).filter(r -> r.name.equals(name)).findFirst().orElseThrow();
    }

    /** Where ModuleComp puts a setting's row (null: the first space): 24 below the module row, then 10 a setting and 6 a space. */
    static int settingY(final ModuleComp row, final String name) {
        int y = row.parentGuiY + 24;
        for (final SettingComp comp : row.settingComps) {
            // Null stops at the first space row. For example, with settings X, a space and Y, X is
            // at +24, the space at +34 and Y at +40.
            if (name == null ? comp instanceof SpaceComp : comp.setting.getName().equals(name)) return y;
            y += comp instanceof SpaceComp ? 6 : 10;
        }
        // A name with no row fails the test.
        throw new AssertionError(name);
    }

    /** Presses on the panel's header, draws with the mouse moved, and lets go. */
    static void drag(final CategoryComp panel, final int x, final int y) {
        gui.mouseClicked(panel.x + 60, panel.y + 10, 0);
        gui.drawScreen(x + 60, y + 10, 0F);
        gui.mouseReleased(x + 60, y + 10, 0);
    }

    static void clickRow(final ModuleComp row, final int button) {
        // (20, 8) is inside a 16-high row. The frame lets the GUI redraw and lay out after the
        // click.
        Game.click(row.parentGuiX + 20, row.parentGuiY + 8, button);
        Game.frame();
    }

    static void clickSetting(final ModuleComp row, final String name, final int button) {
        // 2 below the row's top stays inside a 10-high setting row.
        Game.click(row.parentGuiX + 20, settingY(row, name) + 2, button);
        Game.frame();
    }

    /** The brightest pixel (mean of red, green and blue) in a rectangle in GUI coordinates. */
    static int brightest(final int x, final int y, final int width, final int height) {
        // Converts GUI units to window pixels.
        final int scale = Nemui.sr.getScaleFactor();
        int max = 0;
        for (final int rgb : Game.pixels(x * scale, y * scale, width * scale, height * scale)) {
            // For example, 0x8040C0 gives (128 + 64 + 192) / 3 = 128.
            max = Math.max(max, ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3);
        }
        return max;
    }
}
