package me.calrevel.nemui.utils.render;

public final class GlUtils {

    public static void enableChamsSee() {}
    public static void disableChamsSee() {}
}
