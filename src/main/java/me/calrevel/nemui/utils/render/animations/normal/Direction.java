package me.calrevel.nemui.utils.render.animations.normal;

public enum Direction {
    FORWARDS,
    BACKWARDS;

    /**
     * With only two values, calling opposite twice returns the starting value.
     */
    public final Direction opposite() {
        return this == FORWARDS ? BACKWARDS : FORWARDS;
    }
}
