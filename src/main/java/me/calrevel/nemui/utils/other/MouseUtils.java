package me.calrevel.nemui.utils.other;

import org.lwjgl.input.Mouse;

public final class MouseUtils {

    /**
     * The mouse in scaled GUI coordinates, kept current by the click GUI.
     */
    public static int mouseX, mouseY;

    public static boolean isInside(final int x, final int y, final int width, final int height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public static boolean isButtonDown(final int button) {
        return Mouse.isButtonDown(button);
    }
}
