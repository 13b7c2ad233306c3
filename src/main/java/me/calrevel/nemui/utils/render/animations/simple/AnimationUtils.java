package me.calrevel.nemui.utils.render.animations.simple;

import me.calrevel.nemui.utils.render.animations.normal.Animation;
import me.calrevel.nemui.utils.render.animations.normal.DecelerateAnimation;

public final class AnimationUtils {

    public static Animation getAnimation() {
        return new DecelerateAnimation(250, 1);
    }
}
