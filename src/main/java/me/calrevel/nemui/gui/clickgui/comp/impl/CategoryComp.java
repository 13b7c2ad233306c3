package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

public final class CategoryComp {

    public final Category category;
    public boolean extended = true;
    public boolean useAnimations;
    public final SimpleAnimation alphaAnimation = new SimpleAnimation(0F);

    public CategoryComp(final Category category) {
        this.category = category;
    }

    public int getWidth() {
        return 120;
    }

    public int getHeight() {
        return 20;
    }

    public Color getFontColor() {
        return ColorUtils.fontColor;
    }
}
