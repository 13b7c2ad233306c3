package me.calrevel.nemui.utils.render;

import java.awt.Color;

import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

public final class ButtonUtils {
    public String text;
    public int x;
    public int y;
    public final int width;
    public final int height;
    public final boolean isIcon;
    public final boolean expandWhenHover;
    public final Color hoverColor;
    public final SimpleAnimation alphaAnimation;
    public final SimpleAnimation hoverAnimation;
    public boolean extraCheck;

    public ButtonUtils(String text, int x, int y, int width, int height, Color hoverColor) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.hoverColor = hoverColor;
        // Any text containing a slash is taken as an image path and drawn as an image instead of a
        // rectangle.
        this.isIcon = text.contains("/");
        this.expandWhenHover = false;
        this.alphaAnimation = new SimpleAnimation(0F);
        this.hoverAnimation = new SimpleAnimation(0F);
        this.extraCheck = false;
    }

    public void draw() {
        // The target is 2 px only when expandWhenHover is true. With the false value the
        // constructor sets, it is always 0.
        hoverAnimation.setAnimation((expandWhenHover && inside()) ? 2.0F : 0.0F, 32);
        int hoverVal = (int) hoverAnimation.getValueF();
        // For example, a hoverVal of 2 moves the origin by 2 and adds 4 to width and height, so
        // the centre stays put.
        int hoverValExp = hoverVal * 2;

        if (isIcon) {
            // Icons fade between alpha 120 and 250, rectangles between 60 and 190. The hover
            // colour's own alpha is replaced.
            alphaAnimation.setAnimation((inside()) ? 250F : 120F, 16);
            Color finalHoverColor = new Color(hoverColor.getRed(), hoverColor.getGreen(), hoverColor.getBlue(), alphaAnimation.getValueI());
            RenderUtils.drawImage(text, x - hoverVal, y - hoverVal, width + hoverValExp, height + hoverValExp, finalHoverColor);
        } else {
            alphaAnimation.setAnimation((inside()) ? 190F : 60F, 16);
            Color finalHoverColor = new Color(hoverColor.getRed(), hoverColor.getGreen(), hoverColor.getBlue(), alphaAnimation.getValueI());
            RenderUtils.drawRect(text, x - hoverVal, y - hoverVal, width + hoverValExp, height + hoverValExp, finalHoverColor);
        }
    }

    public void updateVars(String text, int x, int y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public float getAnimationValue() {
        return alphaAnimation.getValueF();
    }

    public boolean inside() {
        return MouseUtils.isInside(x, y, width, height);
    }
}
