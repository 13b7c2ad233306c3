package me.calrevel.nemui.utils.render;

import java.awt.Color;

public final class RenderUtils {

    public static void drawRect(double x, double y, double width, double height, Color color) {}
    public static void drawRect(String text, double x, double y, double width, double height, Color color) {}
    public static void drawRectRounded(double x, double y, double width, double height, double radius, Color color) {}
    public static void drawShadow(Runnable shape) {}
    public static void drawImage(String path, double x, double y, double width, double height, Color color) {}
    public static void drawIconText(String text, double x, double y, Color color) {}
    public static void drawTextSmooth(String text, double x, double y, Color color) {}
    public static void drawTextSmoothSmall(String text, double x, double y, Color color) {}
    public static void drawTextSmoothExtreme(String text, double x, double y, Color color) {}
    public static float getStringWidth(String text) { return 0; }
    public static float getStringWidthBig(String text) { return 0; }
    public static float getStringWidthSmall(String text) { return 0; }
}
