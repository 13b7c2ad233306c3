package me.calrevel.nemui.utils.render.animations.simple;

import net.minecraft.util.MathHelper;

/**
 * A value that eases toward a target by the time passed since its last step, and never past it.
 */
public final class SimpleAnimation {

    private final float initial;
    private float value;
    private long lastTime;

    public SimpleAnimation(final float initial) {
        this.initial = initial;
        this.reset();
    }

    /**
     * Covers 1 / speed of the remaining distance per 60th of a second (all of it at most), so a
     * higher speed value eases slower (Hitbox: Fast 10, Slow 20) and a value between 0 and 255
     * stays there. A step is counted as 50 ms at most, so a long pause does not skip the animation.
     */
    public void setAnimation(final float target, final double speed) {
        final long now = System.nanoTime();
        final double frames = Math.min(now - this.lastTime, 50_000_000L) / (1.0E9 / 60.0);
        this.lastTime = now;

        this.value += (float) ((target - this.value) * Math.min(1.0, frames / Math.max(1.0, speed)));
        if (Math.abs(target - this.value) < 0.01F) this.value = target;
    }

    /**
     * For angles: the target is taken within 180 degrees of current, and the value within 180
     * degrees of that target, so the value turns the short way round.
     */
    public void setAnimationWrap180(final float target, final float current, final int speed) {
        final float nearTarget = current + MathHelper.wrapAngleTo180_float(target - current);
        this.value = nearTarget - MathHelper.wrapAngleTo180_float(nearTarget - this.value);
        this.setAnimation(nearTarget, speed);
    }

    public void setValue(final float value) {
        this.value = value;
    }

    public float getValueF() {
        return this.value;
    }

    public int getValueI() {
        return (int) this.value;
    }

    public void reset() {
        this.value = this.initial;
        this.lastTime = System.nanoTime();
    }
}
