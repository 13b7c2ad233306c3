package me.calrevel.nemui;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.other.MiddleClick;
import me.calrevel.nemui.utils.color.ColorUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.KeyboardEvent;

/**
 * Starts the game stand-in with the mod the way Main does, and drives it with host events.
 */
public final class Game {

    public static Minecraft mc;

    public static Minecraft start(final File gameDir) throws Exception {
        mc = new Minecraft(gameDir);
        mc.startGame();
        return mc;
    }

    public static void ticks(final int count) {
        for (int i = 0; i < count; i++) mc.runTick();
    }

    /** A key pressed and released, as the game's input loop hands it on. */
    public static void press(final int keyCode) {
        key(keyCode, true);
        key(keyCode, false);
    }

    public static void key(final int keyCode, final boolean down) {
        if (mc.currentScreen == null) {
            KeyBinding.setKeyBindState(keyCode, down);
            if (down) KeyBinding.onTick(keyCode);
        }
        EventBus.callEvent(new KeyboardEvent(keyCode, down));
        if (down && mc.currentScreen != null) screenInput("keyTyped", new Class<?>[]{char.class, int.class}, '\0', keyCode);
    }

    /** A mouse button pressed and released at scaled GUI coordinates on the open screen. */
    public static void click(final int x, final int y, final int button) {
        screenInput("mouseClicked", new Class<?>[]{int.class, int.class, int.class}, x, y, button);
        screenInput("mouseReleased", new Class<?>[]{int.class, int.class, int.class}, x, y, button);
    }

    private static void screenInput(final String name, final Class<?>[] types, final Object... args) {
        try {
            final Method method = GuiScreen.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(mc.currentScreen, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static Module module(final String name) {
        return Nemui.inst.modManager.getModuleByName(name);
    }

    /**
     * Starts the game again in a new JVM, as a second launch does: it prints each module's state and
     * settings after the start, then closes the window. Returns what it printed.
     */
    public static String launchAgain(final File gameDir) throws Exception {
        final List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "-Djava.library.path=/usr/lib/jni", "-cp", System.getProperty("java.class.path"), Game.class.getName(), gameDir.getPath()));
        final Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        final String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }

    public static void main(final String[] args) throws Exception {
        start(new File(args[0]));
        ticks(1);
        for (final Module module : Nemui.inst.modManager.getModules()) {
            final StringBuilder line = new StringBuilder("module " + module.getName() + " enabled=" + module.isEnabled() + " keybind=" + module.getKeybind());
            module.getSettings().forEach(setting -> line.append(" | ").append(setting.getName()).append('=').append(value(setting)));
            System.out.println(line);
        }
        MiddleClick.getFiends().forEach(friend -> System.out.println("friend " + ((EntityPlayer) friend).getGameProfile().getName()));
        System.out.println("fontColor=" + ColorUtils.getHex(ColorUtils.fontColor) + " guiBackground=" + module("Gui").background);
        System.out.println("crashed=" + mc.hasCrashed);
        mc.shutdownMinecraftApplet();
    }

    private static Object value(final Object setting) {
        try {
            return setting.getClass().getMethod(setting.getClass().getSimpleName().equals("ModeSetting") ? "getCurrentMode" : "getValue").invoke(setting);
        } catch (ReflectiveOperationException e) {
            return "-";
        }
    }
}
