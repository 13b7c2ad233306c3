package me.calrevel.nemui.modules.impl.categories;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

/**
 * A row of the Categories panel: while on, the Visual panel is shown.
 */
public final class CategoryVisual extends Module {

    public CategoryVisual() {
        super("Visual", Category.Categories, "Shows the Visual panel");
        this.toggle();
    }
}
