package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class Esp extends Module {

    public Esp() {
        super("Esp", Category.Visual, "Allows you to see players through walls");
    }

    @Override
    public void on3DRenderEvent() {
    }
}
