/*
 * Ordered tests against one started game that shares a single temporary game directory. The first
 * test checks the data folder and config written at start-up, and the second binds a key and
 * toggles a module with it. The third changes settings, shuts the game down and relaunches it on
 * the same directory, then edits the saved files and launches once more. The order matters because
 * the later tests build on module states and files the earlier ones leave behind, and the third
 * ends the running game.
 */
package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.UUID;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.visual.GuiModule;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.WindowsUtils;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest {

    /**
     * Static, so JUnit makes one directory for the whole class, and every test sees the same game
     * files.
     */
    @TempDir
    static File dir;
    static Path nemui;

    @BeforeAll
    static void start() throws Exception {
        Game.start(dir);
        // The client keeps its files under .weave/nemui inside the game directory, and the tests
        // read and edit them there.
        nemui = dir.toPath().resolve(".weave/nemui");
        // Logs go to chat from the start, which the chat-line check in the second test relies on.
        GuiModule.showLogs.setValue(true);
    }

    @Test
    @Order(1)
    void startWritesTheDataFolder() throws Exception {
        // Every file the first launch has to write, each checked on its own so a failure names the
        // missing file.
        for (String file : new String[]{"configs/default.cfg", "currentConfig.txt", "friends.txt", "themes/Red.themee", "themes/Yellow.themee",
                "themes/default.themee", "authors.txt", "discord.txt", "github.txt", "readme.txt", "lastLaunchedVersion.txt"})
            assertTrue(Files.exists(nemui.resolve(file)), file);
        // On a first launch the selected config is default.cfg.
        assertEquals("default.cfg", Files.readString(nemui.resolve("currentConfig.txt")));
        // The suite expects a Linux host, and the OS detection must agree.
        assertTrue(WindowsUtils.isOS(WindowsUtils.UserOS.Linux));

        String config = Files.readString(nemui.resolve("configs/default.cfg"));
        // Comparing two booleans: modules of the Categories category must be absent as top-level
        // keys, and every other module must be present.
        for (Module module : Nemui.inst.modManager.getModules())
            assertEquals(module.getCategory() != Category.Categories, config.contains("\"" + module.getName() + "\": {"), module.getName());
        assertTrue(config.contains("\"Sort Mode\": \"Length\"") && config.contains("\"Items\": {"));
    }

    @Test
    @Order(2)
    void boundKeyTogglesWithHooksAndSound() {
        Module lunar = Game.module("Lunar Tweaks");
        lunar.setKeybind(Keyboard.KEY_L);
        // Cleared so that only messages caused by the two presses below are scanned.
        Game.mc.ingameGUI.getChatGUI().clearChatMessages();

        Game.press(Keyboard.KEY_L);
        assertTrue(lunar.isEnabled());
        // While Lunar Tweaks is on, the title carries the client version and the current config
        // name. Turning it off gives back the plain game title.
        assertEquals("Minecraft 1.8.9 - Nemui v1.4 - default.cfg", Display.getTitle());

        Game.press(Keyboard.KEY_L);
        assertFalse(lunar.isEnabled());
        assertEquals("Minecraft 1.8.9", Display.getTitle());

        // Both sounds are read from the resources: only the missing sound device may refuse them here.
        for (String line : Game.mc.ingameGUI.getChatGUI().chatLines)
            assertFalse(line.contains("Failed to play sound: module") || line.contains("mark/reset"), line);

        Game.mc.displayGuiScreen(Nemui.inst.guiManager.clickGui);
        // With a screen open, the game loop does not update key bindings, so this key-down must
        // not reach the module's bind.
        Game.key(Keyboard.KEY_L, true);
        assertFalse(lunar.isEnabled(), "no bind while a screen is open");
        // Closes the screen again so the next test starts in game.
        Game.mc.displayGuiScreen(null);
    }

    @Test
    @Order(3)
    void configFriendsAndThemeSurviveARestart() throws Exception {
        // Sprint starts off, so this turns it on, as the saved config below must show.
        Game.module("Sprint").toggle();
        ((BooleanSetting) Game.module("Sprint").getSettingByName("Legit")).setValue(false);
        // Shutting down is what writes the config, so the file is read only afterwards.
        Game.mc.shutdownMinecraftApplet();

        String config = Files.readString(nemui.resolve("configs/default.cfg"));
        // (?s) lets . match newlines. The pattern needs "enabled": true right inside Sprint's
        // object, and "Legit": false somewhere later.
        assertTrue(config.matches("(?s).*\"Sprint\": \\{\\s*\"enabled\": true.*\"Legit\": false.*"), config);
        // The relaunch reports each loaded module as name, enabled flag, keybind and then its
        // settings.
        String out = Game.launchAgain(dir);
        assertTrue(out.contains("module Sprint enabled=true keybind=0 | Legit=false"), out);

        // currentConfig.txt picks another config, whose unknown module is skipped; friends and theme are read.
        Files.writeString(nemui.resolve("configs/other.cfg"), "{\"Nothing\": {}, \"Gui\": {\"enabled\": false, \"keybind\": 54, \"favorite\": false,"
                + " \"settings\": {\"Mode\": \"Light\"}}, \"Blink\": {\"enabled\": true, \"keybind\": 0, \"favorite\": false, \"settings\": {}},"
                + " \"Spin\": {\"enabled\": true, \"keybind\": 0, \"favorite\": false, \"settings\": {}}}");
        Files.writeString(nemui.resolve("currentConfig.txt"), "other.cfg");
        // Friends are stored one per line as name:uuid.
        Files.writeString(nemui.resolve("friends.txt"), "Bob:" + UUID.randomUUID() + "\n");
        String theme = Files.readString(nemui.resolve("themes/default.themee"));
        // Only the first fontColor value in the theme is replaced.
        Files.writeString(nemui.resolve("themes/default.themee"), theme.replaceFirst("\"fontColor\": \"[^\"]+\"", "\"fontColor\": \"123456ff\""));

        out = Game.launchAgain(dir);
        // Blink on loads before a world is joined, and the modules after it still load.
        assertTrue(out.contains("module Blink enabled=true") && out.contains("module Spin enabled=true") && out.contains("module Sprint enabled=false"), out);
        assertTrue(out.contains("friend Bob"), out);
        assertTrue(out.contains("fontColor=123456ff guiBackground=java.awt.Color[r=220,g=220,b=220]"), out);
        // The relaunch keeps other.cfg as the selected config instead of falling back to the
        // default.
        assertEquals("other.cfg", Files.readString(nemui.resolve("currentConfig.txt")));
        // Checks whole output lines, so only a line that is exactly crashed=true fails.
        assertFalse(Arrays.asList(out.split("\n")).contains("crashed=true"));
    }
}
