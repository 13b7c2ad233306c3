package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import me.calrevel.nemui.client.Nemui;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

class FakeCrashTest {

    @TempDir
    File dir;

    @Test
    void rightAltCrashesTheGame() throws Exception {
        Game.start(this.dir);
        Game.module("Lunar Tweaks").toggle();
        Game.mc.displayGuiScreen(Nemui.inst.guiManager.clickGui);
        Game.mc.displayGuiScreen(null);

        Game.press(Keyboard.KEY_RMENU);
        assertEquals("Minecraft 1.8.9", Display.getTitle());
        assertTrue(Nemui.inst.guiManager.clickGui.close);
        assertFalse(Nemui.inst.allowModules);
        assertFalse(Game.mc.hasCrashed);

        Game.ticks(1);
        assertTrue(Game.mc.hasCrashed);
    }
}
