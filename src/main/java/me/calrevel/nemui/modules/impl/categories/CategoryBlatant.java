package me.calrevel.nemui.modules.impl.categories;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

/**
 * A row of the Categories panel: while on, the Blatant panel is shown.
 */
public final class CategoryBlatant extends Module {

    public CategoryBlatant() {
        super("Blatant", Category.Categories, "Shows the Blatant panel");
        this.toggle();
    }
}
