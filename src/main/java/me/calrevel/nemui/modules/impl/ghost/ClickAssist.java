package me.calrevel.nemui.modules.impl.ghost;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class ClickAssist extends Module {

    public ClickAssist() {
        super("Click Assist", Category.Ghost, "Adds extra clicks to your clicks");
    }
}
