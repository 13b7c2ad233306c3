/*
 * Draws a HUD list of enabled modules under a title label at a movable position, sorted and
 * filtered by this module's settings. updateList copies the module manager's modules into the
 * local list and sorts it. It runs on every mode or boolean setting change and once on the first
 * rendered frame. on2DRenderEvent walks that list each frame, skips disabled or filtered modules,
 * and stacks each name below the previous one with a per-row color. posX and posY are shared by
 * onMouseClicked, which moves the list while the click GUI is open, and by checkBounds, which
 * pulls them back when they fall past the screen edge.
 */
package me.calrevel.nemui.modules.impl.visual;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.HudModule;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.RunnableSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.render.RenderUtils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

public final class TextGui extends HudModule {

    public final ModeSetting sortMode = new ModeSetting("Sort Mode", "Length", new String[] { "None", "Alphabetically", "Length", "Category" });
    public final BooleanSetting sortReversed = new BooleanSetting("Sort Reversed", true);

    /**
     * Chooses renderText through onModeSettingChange; "None" falls to the default branch and gives
     * an empty label.
     */
    public final ModeSetting textMode = new ModeSetting("Text Mode", "With Version", new String[] { "None", "With Version", "Without Version", "Better then your client", "Smok v4", "Vape v4", "Rape v4" });
    public final ModeSetting colorMode = new ModeSetting("Color Mode", "Fade Rainbow", new String[] { "Random Rainbow", "Static", "Fade Rainbow" });
    public final ModeSetting brightnessMode = new ModeSetting("Brightness", "Normal", new String[] { "Darker", "Dark", "Normal", "Bright", "Brighter" });
    public final BooleanSetting otherModules = new BooleanSetting("Show Other Modules", true);
    public final BooleanSetting uselessModules = new BooleanSetting("Show Useless Modules", false);
    public final BooleanSetting visualModules = new BooleanSetting("Show Visual Modules", true);
    public final RunnableSetting fixBounds = new RunnableSetting("Fix Bounds", this::checkBounds);

    public int posX = 8;
    public int posY = 170;
    /**
     * Subtracted from the cursor in onMouseClicked, so the list keeps the same distance between
     * the cursor and its top-left corner while it is moved.
     */
    public int dragOffsetX;
    public int dragOffsetY;
    /**
     * Stays false until the first frame builds the list; the constructor only creates an empty
     * list, so nothing is listed before that frame.
     */
    public boolean fixedModuleList;
    private String renderText;
    private final SimpleAnimation animation;
    private final ArrayList<Module> modules;

    public TextGui() {
        super("Text Gui", Category.Visual, "Renders active modules in a list");

        this.addSetting(this.sortMode);
        this.addSetting(this.sortReversed);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.textMode);
        this.addSetting(this.colorMode);
        this.addSetting(this.brightnessMode);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.otherModules);
        this.addSetting(this.uselessModules);
        this.addSetting(this.visualModules);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.fixBounds);

        // Matches the default "With Version" mode, because onModeSettingChange only runs when a
        // mode changes.
        this.renderText = "Nemui v1.4";
        this.animation = new SimpleAnimation(0F);
        this.modules = new ArrayList<>();
    }

    @Override
    public void onEnableEvent() {
        this.checkBounds();

        this.animation.reset();
    }

    @Override
    public void onResizeEvent() {
        this.checkBounds();
    }

    @Override
    public void onModeSettingChange() {
        switch (this.textMode.getCurrentMode()) {
            case "With Version" -> this.renderText = "Nemui v1.4";
            case "Without Version" -> this.renderText = "Nemui";

            case "Vape v4" -> this.renderText = "Vape v4";
            case "Rape v4" -> this.renderText = "Rape v4";
            case "Smok v4" -> this.renderText = "Smok v4";

            case "Better then your client" -> this.renderText = "Better then your client";

            // Even an empty label still takes up a row, because on2DRenderEvent moves yPosition
            // down after the label whatever its text.
            default -> this.renderText = "";
        }

        this.updateList();
    }

    @Override
    public void onBooleanSettingChange() {
        this.updateList();
    }

    @Override
    public void on2DRenderEvent() {
        // Builds the sorted list on the first frame, when the module manager's modules can be
        // read.
        if (!this.fixedModuleList) {
            this.onBooleanSettingChange();

            this.fixedModuleList = true;
        }

        int xPosition = this.posX;
        int yPosition = this.posY;

        // While the click GUI is open, a 120 by 16 header bar is drawn and the list moves down 18
        // pixels, which is the bar plus a 2 pixel gap.
        if (Nemui.mc.currentScreen == Nemui.inst.guiManager.clickGui) {
            // GUI
            RenderUtils.drawRectRounded(xPosition, yPosition, 120, 16, 3.2F, background);
            // The lambda needs an effectively final copy because yPosition is reassigned below.
            int finalYPosition = yPosition;
            RenderUtils.drawShadow(() -> RenderUtils.drawRectRounded(xPosition, finalYPosition, 120, 16, 3.2F, background));
            // Settings, Move and Close
            RenderUtils.drawIconText("G", xPosition + 2, yPosition + 4.8F, font);
            // Centers the name in the 120-wide bar: a name 60 wide starts at xPosition + 30.
            RenderUtils.drawTextSmooth(this.getName(), xPosition + (120 - RenderUtils.getStringWidthBig(this.getName())) / 2, yPosition + 5, font);
            RenderUtils.drawIconText("J", xPosition + 120 - 14, yPosition + 4.8, font);
            // Offset the yPosition for rendering modules
            yPosition += 18;
        }

        int moduleOffset = 0;

        // Text Label
        RenderUtils.drawTextSmoothExtreme(this.renderText, xPosition, yPosition, this.getColor(moduleOffset - 1, this));
        yPosition = (int) (yPosition + (Nemui.inst.fontUtils.smoothExtreme.getHeight() + 2));

        // Text Gui Colors and Render
        for (final Module module : modules) {
            // Skips disabled modules, anything in Category.Categories, and the Other, Useless or
            // Visual categories when their toggle is off.
            if (!module.isEnabled() || (module.getCategory() == Category.Categories ||
                    (!this.otherModules.getValue() && module.getCategory() == Category.Other) ||
                    (!this.uselessModules.getValue() && module.getCategory() == Category.Useless) ||
                    (!this.visualModules.getValue() && module.getCategory() == Category.Visual))) { continue; }

            // moduleOffset counts only rows that are drawn, so the fade keeps going without gaps
            // across skipped modules.
            Color color = this.getColor(moduleOffset, module);

            // Brightness changes apply to module rows only, not to the label; "Normal" matches no
            // case and leaves the color as it is.
            switch (this.brightnessMode.getCurrentMode()) {
                case "Darker" -> color = color.darker().darker();
                case "Dark" -> color = color.darker();
                case "Bright" -> color = color.brighter();
                case "Brighter" -> color = color.brighter().brighter();
            }

            int accentOffset = 2;
            int startX = xPosition + accentOffset;
            int textHeight = (int) Nemui.inst.fontUtils.smoothRegular.getHeight();

            // The background starts after the 2-pixel accent bar and is the name width plus 4
            // wide; both run from one pixel above the text to one pixel below it.
            if (drawBackground.getValue()) {
                // Background behind the name plus the colored accent bar
                RenderUtils.drawRect(startX, yPosition - 1, RenderUtils.getStringWidth(module.getName()) + accentOffset + 2, textHeight + 2, background);
                RenderUtils.drawRect(xPosition, yPosition - 1, 2, textHeight + 2, color);
            }
            RenderUtils.drawTextSmooth(module.getName(), startX + 2, yPosition, color);

            // Each row moves down by the regular font height plus 2, the same height as the
            // background.
            yPosition = (int) (yPosition + (textHeight + 2F));
            moduleOffset++;
        }
    }

    /**
     * Random Rainbow keys the color to module.hashCode() * 100, so each module keeps its own phase
     * whatever its row; Fade Rainbow keys it to the row, so row 3 gets getGayRainbow(75); any
     * other mode returns the font color.
     */
    public Color getColor(int offset, Module module) {
        return switch (this.colorMode.getCurrentMode()) {
            case "Random Rainbow" -> ColorUtils.getGayRainbow(module.hashCode() * 100L);
            case "Fade Rainbow" -> ColorUtils.getGayRainbow(offset * 25L);
            default -> font;
        };
    }

    /**
     * Only positions past the right or bottom edge of the scaled screen are reset, to 10 or 20,
     * and each reset writes a line to chat.
     */
    public void checkBounds() {
        if (this.posX > Nemui.sr.getScaledWidth()) {
            this.posX = 10;
            ClientUtils.addLogToChat(this.getName() + ": fixed x position");
        }
        if (this.posY > Nemui.sr.getScaledHeight()) {
            this.posY = 20;
            ClientUtils.addLogToChat(this.getName() + ": fixed y position");
        }
    }

    /**
     * "None" returns straight after the copy, so the list keeps the manager's order and
     * sortReversed is ignored.
     */
    public void updateList() {
        this.modules.clear();
        this.modules.addAll(Nemui.inst.modManager.getModules());

        Comparator<Module> comparator;
        switch (this.sortMode.getCurrentMode()) {
            case "Alphabetically" -> comparator = Comparator.comparing(Module::getName);
            // Length compares the width of the name as drawn in the regular font, not its
            // character count; together with the default reversed order, the widest name comes
            // first.
            case "Length" -> comparator = Comparator.comparingDouble((mod) -> Nemui.inst.fontUtils.smoothRegular.getStringWidth(mod.getName()));
            case "Category" -> comparator = Comparator.comparing(Module::getCategory);

            default -> { return; }
        }

        if (this.sortReversed.getValue()) {
            comparator = comparator.reversed();
        }

        // List.sort is stable, so modules that compare as equal keep the manager's order.
        this.modules.sort(comparator);
    }

    /**
     * Moves the list only while the click GUI is open; at other times clicks leave the position
     * unchanged.
     */
    public void onMouseClicked(int x, int y) {
        if (Nemui.mc.currentScreen == Nemui.inst.guiManager.clickGui) {
            this.posX = x - this.dragOffsetX;
            this.posY = y - this.dragOffsetY;
        }
    }
}
