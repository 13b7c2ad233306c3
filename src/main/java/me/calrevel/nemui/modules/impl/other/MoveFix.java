package me.calrevel.nemui.modules.impl.other;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class MoveFix extends Module {

    public static boolean enabled;

    public MoveFix() {
        super("MoveFix", Category.Other, "Fixes the server movement of your client");
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

}
