package me.calrevel.nemui.utils.render.animations.normal;

public abstract class Animation {

    protected int duration;
    protected double endPoint;

    public Animation(final int ms, final double endPoint) {
        this.duration = ms;
        this.endPoint = endPoint;
    }

    protected abstract double getEquation(double x);
}
