// Stand-in for Minecraft 1.8.9's net.minecraft.util.MathHelper: the float/double helpers, on java.lang.Math.
package net.minecraft.util;

public class MathHelper {
    public static float sin(float value) { return (float) Math.sin(value); }

    public static float cos(float value) { return (float) Math.cos(value); }

    public static float sqrt_float(float value) { return (float) Math.sqrt(value); }

    public static float sqrt_double(double value) { return (float) Math.sqrt(value); }

    public static int floor_float(float value) { return (int) Math.floor(value); }

    public static int floor_double(double value) { return (int) Math.floor(value); }

    public static int ceiling_double_int(double value) { return (int) Math.ceil(value); }

    public static int clamp_int(int num, int min, int max) { return num < min ? min : Math.min(num, max); }

    public static float clamp_float(float num, float min, float max) { return num < min ? min : Math.min(num, max); }

    public static double clamp_double(double num, double min, double max) { return num < min ? min : Math.min(num, max); }

    public static double atan2(double y, double x) { return Math.atan2(y, x); }

    public static float wrapAngleTo180_float(float value) {
        value %= 360.0F;
        if (value >= 180.0F) value -= 360.0F;
        if (value < -180.0F) value += 360.0F;
        return value;
    }

    public static double wrapAngleTo180_double(double value) {
        value %= 360.0D;
        if (value >= 180.0D) value -= 360.0D;
        if (value < -180.0D) value += 360.0D;
        return value;
    }
}
