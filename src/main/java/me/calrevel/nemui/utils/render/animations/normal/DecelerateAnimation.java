package me.calrevel.nemui.utils.render.animations.normal;

public final class DecelerateAnimation extends Animation {
    public DecelerateAnimation(int ms, double endPoint) {
        super(ms, endPoint);
    }

    @Override
    protected final double getEquation(double x) {
        // Ease-out curve: at half the duration it gives 1 - 0.25 = 0.75.
        final double x1 = (x / this.duration);
        return 1 - ((x1 - 1) * (x1 - 1));
    }
}
