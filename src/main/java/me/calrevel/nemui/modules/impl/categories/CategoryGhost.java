package me.calrevel.nemui.modules.impl.categories;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

/**
 * A row of the Categories panel: while on, the Ghost panel is shown.
 */
public final class CategoryGhost extends Module {

    public CategoryGhost() {
        super("Ghost", Category.Categories, "Shows the Ghost panel");
        this.toggle();
    }
}
