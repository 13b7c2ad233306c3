package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class AutoWeb extends Module {

    public AutoWeb() {
        super("Auto Web", Category.Blatant, "Places a cobweb at your target's feet");
    }
}
