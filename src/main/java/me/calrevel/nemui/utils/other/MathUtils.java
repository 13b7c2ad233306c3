package me.calrevel.nemui.utils.other;

import java.util.concurrent.ThreadLocalRandom;

public final class MathUtils {

    public static float randomFloat(final float min, final float max) {
        return min >= max ? min : min + ThreadLocalRandom.current().nextFloat() * (max - min);
    }

    public static boolean isFloatWithInRange(final float value, final float target, final float range) {
        return Math.abs(value - target) <= range;
    }
}
