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

    /**
     * A mouse button (0 left, 1 right, 2 middle) held or let go over the window through the X
     * server, as a user's mouse; returns once LWJGL's Mouse reports it. Key bindings are left alone.
     */
    public static void mouse(final int button, final boolean down) throws Exception {
        final java.awt.Robot robot = new java.awt.Robot();
        final int mask = java.awt.event.InputEvent.getMaskForButton(new int[]{1, 3, 2}[button]);
        robot.mouseMove(org.lwjgl.opengl.Display.getX() + 400, org.lwjgl.opengl.Display.getY() + 200);
        if (down) robot.mousePress(mask);
        else robot.mouseRelease(mask);
        robot.waitForIdle();
        for (int i = 0; i < 50 && org.lwjgl.input.Mouse.isButtonDown(button) != down; i++) {
            Thread.sleep(10);
            org.lwjgl.opengl.Display.processMessages();
        }
    }

    private static int nextEntityId = 1000;

    /** Another player, put into the world at a position. */
    public static net.minecraft.client.entity.EntityOtherPlayerMP player(final String name, final double x, final double y, final double z) {
        final net.minecraft.client.entity.EntityOtherPlayerMP player = new net.minecraft.client.entity.EntityOtherPlayerMP(mc.theWorld,
                new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        player.setPositionAndRotation(x, y, z, 0.0F, 0.0F);
        mc.theWorld.addEntityToWorld(nextEntityId++, player);
        return player;
    }

    /** A module's setting found by name, as the click GUI and the config find it. */
    @SuppressWarnings("unchecked")
    public static <T> T setting(final String module, final String name) {
        return (T) module(module).getSettingByName(name);
    }

    public static Module module(final String name) {
        return Nemui.inst.modManager.getModuleByName(name);
    }

    /** Turns each named module off if it is on, as a user's toggle does. */
    public static void turnOff(final String... names) {
        for (final String name : names) if (module(name).isEnabled()) module(name).toggle();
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

    /** A key (AWT code) held or let go through the X server; returns once LWJGL's Keyboard reports it. */
    public static void keyHeld(final int awtKey, final int lwjglKey, final boolean down) throws Exception {
        final java.awt.Robot robot = new java.awt.Robot();
        robot.mouseMove(org.lwjgl.opengl.Display.getX() + 400, org.lwjgl.opengl.Display.getY() + 200);
        if (down) robot.keyPress(awtKey);
        else robot.keyRelease(awtKey);
        robot.waitForIdle();
        for (int i = 0; i < 50 && org.lwjgl.input.Keyboard.isKeyDown(lwjglKey) != down; i++) {
            Thread.sleep(10);
            org.lwjgl.opengl.Display.processMessages();
        }
    }

    /** One frame drawn as the game's loop draws it (world, overlay, open screen), not yet shown, so its pixels can be read. */
    public static void frame() {
        mc.entityRenderer.updateCameraAndRender(0.0F);
    }

    /** The frame's colours (0xRRGGBB) in a rectangle of window pixels, origin top left, row by row. */
    public static int[] pixels(final int x, final int y, final int width, final int height) {
        final java.nio.ByteBuffer buffer = org.lwjgl.BufferUtils.createByteBuffer(width * height * 3);
        org.lwjgl.opengl.GL11.glPixelStorei(org.lwjgl.opengl.GL11.GL_PACK_ALIGNMENT, 1);
        org.lwjgl.opengl.GL11.glReadPixels(x, mc.displayHeight - y - height, width, height, org.lwjgl.opengl.GL11.GL_RGB, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, buffer);
        final int[] rgb = new int[width * height];
        for (int i = 0; i < rgb.length; i++) {
            final int at = ((height - 1 - i / width) * width + i % width) * 3;
            rgb[i] = (buffer.get(at) & 255) << 16 | (buffer.get(at + 1) & 255) << 8 | buffer.get(at + 2) & 255;
        }
        return rgb;
    }

    public static void main(final String[] args) throws Exception {
        start(new File(args[0]));
        ticks(1);
        for (final Module module : Nemui.inst.modManager.getModules()) {
            final StringBuilder line = new StringBuilder("module " + module.getName() + " enabled=" + module.isEnabled() + " keybind=" + module.getKeybind());
            module.getSettings().forEach(setting -> line.append(" | ").append(setting.getName()).append('=').append(value(setting)));
            System.out.println(line);
        }
        MiddleClick.getFriends().forEach(friend -> System.out.println("friend " + ((EntityPlayer) friend).getGameProfile().getName()));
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
