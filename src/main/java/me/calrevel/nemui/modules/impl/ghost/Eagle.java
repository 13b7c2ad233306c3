package me.calrevel.nemui.modules.impl.ghost;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class Eagle extends Module {

    public Eagle() {
        super("Eagle", Category.Ghost, "Sneaks at the edge of blocks");
    }
}
