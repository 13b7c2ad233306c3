// Stand-in for Minecraft 1.8.9's net.minecraft.util.MathHelper: the float/double helpers, on java.lang.Math.
package net.minecraft.util;

public class MathHelper {
    /**
     * Exact values here; Minecraft's sin and cos use a lookup table.
     */
    public static float sin(float value) { return (float) Math.sin(value); }

    public static float cos(float value) { return (float) Math.cos(value); }

    public static int floor_double(double value) { return (int) Math.floor(value); }

    public static float clamp_float(float num, float min, float max) { return num < min ? min : Math.min(num, max); }

    public static float wrapAngleTo180_float(float value) {
        value %= 360.0F;
        if (value >= 180.0F) value -= 360.0F;
        if (value < -180.0F) value += 360.0F;
        return value;
    }
}
