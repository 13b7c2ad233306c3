package me.calrevel.nemui.utils.render.animations.normal;

/**
 * Runs from 0 to endPoint over duration ms (FORWARDS) or back (BACKWARDS), shaped by getEquation,
 * which takes the time passed in ms.
 */
public abstract class Animation {

    protected int duration;
    protected double endPoint;
    protected Direction direction = Direction.FORWARDS;
    private long startTime = System.currentTimeMillis();

    public Animation(final int ms, final double endPoint) {
        this.duration = ms;
        this.endPoint = endPoint;
    }

    public void reset() {
        this.startTime = System.currentTimeMillis();
    }

    public boolean isDone() {
        return System.currentTimeMillis() - this.startTime >= this.duration;
    }

    public void setDirection(final Direction direction) {
        if (this.direction == direction) return;
        this.direction = direction;
        this.reset();
    }

    public double getOutput() {
        final double progress = this.isDone() ? 1.0 : this.getEquation(System.currentTimeMillis() - this.startTime);
        return (this.direction == Direction.FORWARDS ? progress : 1.0 - progress) * this.endPoint;
    }

    protected abstract double getEquation(double x);
}
