package me.calrevel.nemui.modules.impl.categories;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

/**
 * A row of the Categories panel: while on, the Useless panel is shown.
 */
public final class CategoryUseless extends Module {

    public CategoryUseless() {
        super("Useless", Category.Categories, "Shows the Useless panel");
        this.toggle();
    }
}
