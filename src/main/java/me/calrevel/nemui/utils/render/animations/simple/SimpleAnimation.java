package me.calrevel.nemui.utils.render.animations.simple;

public final class SimpleAnimation {

    private final float initial;
    private float value;

    public SimpleAnimation(final float initial) {
        this.initial = initial;
        this.value = initial;
    }

    public void setAnimation(float target, double speed) { this.value = target; }
    public void setAnimationWrap180(float target, float current, int speed) { this.value = target; }
    public void setValue(float value) { this.value = value; }
    public float getValueF() { return this.value; }
    public int getValueI() { return (int) this.value; }
    public void reset() { this.value = this.initial; }
}
