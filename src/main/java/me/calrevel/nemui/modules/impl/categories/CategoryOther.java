package me.calrevel.nemui.modules.impl.categories;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

/**
 * A row of the Categories panel: while on, the Other panel is shown.
 */
public final class CategoryOther extends Module {

    public CategoryOther() {
        super("Other", Category.Categories, "Shows the Other panel");
        this.toggle();
    }
}
