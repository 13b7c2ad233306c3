package me.calrevel.nemui.utils.render.animations.normal;

/**
 * Runs from 0 to endPoint over duration ms, shaped by getEquation, which takes the time passed in ms.
 */
public abstract class Animation {

    protected int duration;
    protected double endPoint;

    public Animation(final int ms, final double endPoint) {
        this.duration = ms;
        this.endPoint = endPoint;
    }

    protected abstract double getEquation(double x);
}
