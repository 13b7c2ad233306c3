package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;
import java.util.ArrayList;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.ModuleManager;
import me.calrevel.nemui.modules.impl.visual.GuiModule;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.RenderUtils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

/**
 * One panel per category: a 20px header (drag it with the left button, fold it with the right)
 * and a ModuleComp row per module of the category, stacked by their heights.
 */
public final class CategoryComp {

    public final Category category;
    public boolean extended = true;
    public boolean useAnimations;
    public final SimpleAnimation alphaAnimation = new SimpleAnimation(0F);
    public final ArrayList<ModuleComp> moduleComps = new ArrayList<>();
    public int x, y;
    private boolean dragging;
    private int dragX, dragY;
    /**
     * The Category module whose state shows this panel; the Categories panel has none and always
     * shows.
     */
    private final Module categoryModule;

    public CategoryComp(final Category category, final int x, final int y) {
        this.category = category;
        this.x = x;
        this.y = y;

        final ModuleManager manager = Nemui.inst.modManager;
        this.categoryModule = category == Category.Categories ? null : manager.getModuleByName(manager.getCategoryName(category));
        for (final Module module : manager.getModules()) {
            if (module.getCategory() == category) this.moduleComps.add(new ModuleComp(module, this));
        }
    }

    public boolean isShown() {
        return this.categoryModule == null || this.categoryModule.isEnabled();
    }

    public int getWidth() {
        return 120;
    }

    /**
     * The header only: ModuleComp places its settings below it.
     */
    public int getHeight() {
        return 20;
    }

    public int getFullHeight() {
        int height = this.getHeight();
        if (this.extended) {
            for (final ModuleComp comp : this.moduleComps) height += comp.getHeight();
        }
        return height;
    }

    public Color getFontColor() {
        return this.fade(ColorUtils.fontColor);
    }

    /**
     * With animations on, the colour's alpha follows the panel's fade-in.
     */
    private Color fade(final Color color) {
        if (!this.useAnimations) return color;
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() * this.alphaAnimation.getValueI() / 255);
    }

    public void initGui() {
        this.alphaAnimation.reset();
        this.moduleComps.forEach(ModuleComp::initGui);
    }

    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        this.useAnimations = GuiModule.useAnimations.getValue();
        this.alphaAnimation.setAnimation(255F, 8);
        if (this.dragging) {
            this.x = mouseX - this.dragX;
            this.y = mouseY - this.dragY;
        }

        final String title = this.category.name();
        RenderUtils.drawRectRounded(this.x, this.y, this.getWidth(), this.getFullHeight(), 3.2F, this.fade(ColorUtils.backgroundColor));
        RenderUtils.drawRectRounded(this.x, this.y, this.getWidth(), this.getHeight(), 3.2F, this.fade(ColorUtils.backgroundColor));
        RenderUtils.drawTextSmooth(title, this.x + (this.getWidth() - RenderUtils.getStringWidth(title)) / 2, this.y + 5, this.getFontColor());
        if (!this.extended) return;

        int rowY = this.y + this.getHeight();
        for (final ModuleComp comp : this.moduleComps) {
            // ModuleComp keeps the y it is given 2px higher.
            comp.drawScreen(this.x, rowY + 2, partialTicks);
            rowY += comp.getHeight();
        }
    }

    /**
     * Returns whether the click was on this panel.
     */
    public boolean mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        if (!MouseUtils.isInside(this.x, this.y, this.getWidth(), this.getFullHeight())) return false;

        if (MouseUtils.isInside(this.x, this.y, this.getWidth(), this.getHeight())) {
            if (mouseButton == 0) {
                this.dragging = true;
                this.dragX = mouseX - this.x;
                this.dragY = mouseY - this.y;
            }
            if (mouseButton == 1) this.extended = !this.extended;
        } else {
            this.moduleComps.forEach(comp -> comp.mouseClicked(mouseButton));
        }
        return true;
    }

    public void mouseReleased(final int mouseButton) {
        this.dragging = false;
        this.moduleComps.forEach(comp -> comp.mouseReleased(mouseButton));
    }

    public void keyTyped(final char character, final int keyCode) {
        this.moduleComps.forEach(comp -> comp.keyTyped(character, keyCode));
    }
}
