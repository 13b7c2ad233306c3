package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Objects;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.visual.GuiModule;
import me.calrevel.nemui.modules.setting.Setting;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ColorSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.RunnableSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.other.SameSettingNameException;
import me.calrevel.nemui.utils.render.RenderUtils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

import org.lwjgl.input.Keyboard;

/**
 * One row per module in a category panel. It owns one setting component per setting, and each
 * component's y offset is fixed once, here.
 */
public final class ModuleComp {

    public Module module;

    public final String name;
    public final String desc;

    public int parentGuiX;
    public int parentGuiY;

    private final int width;
    private final int height;

    public int yOffset;
    public boolean show;
    public boolean extended;
    final CategoryComp categoryComp;

    public boolean addedOffset;

    private final SimpleAnimation bindAnimation;
    private final SimpleAnimation descAnimation;
    public final ArrayList<SettingComp> settingComps;

    public ModuleComp(Module module, CategoryComp categoryComp) {
        this.module = module;
        this.name = module.getName();
        this.desc = module.getDescription();

        this.categoryComp = categoryComp;
        this.height = 16;
        this.width = categoryComp.getWidth();

        this.show = true;
        this.extended = false;
        this.addedOffset = false;
        this.bindAnimation = new SimpleAnimation(0);
        this.descAnimation = new SimpleAnimation(0);
        this.settingComps = new ArrayList<>();

        // Settings start below the category header plus a 4px gap. With a header of 20, the first
        // setting sits at 24.
        int setOffset = categoryComp.getHeight();
        setOffset += 4;

        try {
            for (Setting setting : module.getSettings()) {
                // Each name is checked only against components already built, and a space setting
                // never triggers the check. The catch sits outside the loop, so a duplicate stops
                // it: later settings get no component.
                for (SettingComp settingComp : settingComps) {
                    if (!(setting instanceof SpaceSetting) && Objects.equals(settingComp.setting.getName(), setting.getName())) {
                        throw new SameSettingNameException(this.module.getName() + ": -> " + setting.getName() + " and " + settingComp.setting.getName() + " have the same name!");
                    }
                }

                // Each setting type adds 10px and a space adds 6px. getHeight repeats these steps,
                // so both must change together.
                if (setting instanceof ValueSetting) {
                    this.settingComps.add(new ValueComp((ValueSetting) setting, this, setOffset));
                    setOffset += 10;
                }

                if (setting instanceof BooleanSetting) {
                    this.settingComps.add(new BooleanComp((BooleanSetting) setting, this, setOffset));
                    setOffset += 10;
                }

                if (setting instanceof ModeSetting) {
                    this.settingComps.add(new ModeComp((ModeSetting) setting, this, setOffset));
                    setOffset += 10;
                }

                if (setting instanceof RunnableSetting) {
                    this.settingComps.add(new RunnableComp((RunnableSetting) setting, this, setOffset));
                    setOffset += 10;
                }

                if (setting instanceof ColorSetting) {
                    this.settingComps.add(new ColorComp((ColorSetting) setting, this, setOffset));
                    setOffset += 10;
                }

                if (setting instanceof SpaceSetting) {
                    this.settingComps.add(new SpaceComp(this, setOffset));
                    setOffset += 6;
                }
            }
        } catch (SameSettingNameException e) {
            e.printStackTrace();
        }
        // Holds the offset reached when the loop ended, which is the full height only if no
        // duplicate stopped it.
        this.yOffset = setOffset;
    }

    public void initGui() {
        if (!show) return;
        this.bindAnimation.reset();
    }

    public void drawScreen(int parentGuiX, int parentGuiY, float partialTicks) {
        if (!show) return;

        this.parentGuiX = parentGuiX;
        // Stored 2px higher. mouseClicked hit-tests against this stored value, so drawing and
        // clicking stay aligned.
        this.parentGuiY = parentGuiY - 2;

        boolean insideModule = MouseUtils.isInside(this.parentGuiX, this.parentGuiY, width, height);

        // The Categories panel has no bind box.
        if (categoryComp.category != Category.Categories) {
            boolean insideBind = MouseUtils.isInside(this.parentGuiX + 90, this.parentGuiY + 2, 10, 10);
            float alphaValue;

            // Hovering the row but not the box fades to 120. With no bind and no hover the box
            // fades to 0 and hides. Otherwise it shows at 200.
            if (insideModule && !insideBind) {
                alphaValue = 120F;
            } else if (!insideModule && module.getKeybind() == 0) {
                alphaValue = 0F;
            } else {
                alphaValue = 200F;
            }

            bindAnimation.setAnimation(alphaValue, 16);

            // Nothing is drawn once the box has fully faded out.
            if (bindAnimation.getValueF() > 0F) {
                Color backgroundColor = new Color(ColorUtils.fontColor.getRed(), ColorUtils.fontColor.getGreen(), ColorUtils.fontColor.getBlue(), bindAnimation.getValueI()).darker();
                Color fontColor = new Color(ColorUtils.fontColor.getRed(), ColorUtils.fontColor.getGreen(), ColorUtils.fontColor.getBlue(), bindAnimation.getValueI()).brighter().brighter();

                RenderUtils.drawRectRounded(this.parentGuiX + 90, this.parentGuiY + 2, 10, 10, 1.2F, backgroundColor);

                // A keybind of 0 means unbound, shown as "+".
                if (module.getKeybind() == 0) {
                    RenderUtils.drawTextSmooth("+", this.parentGuiX + 92, this.parentGuiY + 4, fontColor);
                } else {
                    String key = Keyboard.getKeyName(module.getKeybind());
                    RenderUtils.drawTextSmooth(key, this.parentGuiX + 92, this.parentGuiY + 4, fontColor);
                }
            }
        }

        // Draw the module name
        Color stateColor = getStateColor();
        RenderUtils.drawTextSmooth(this.name, this.parentGuiX + 4, this.parentGuiY + 4, stateColor);

        // The expand icon appears only when the module has setting components.
        if (!settingComps.isEmpty()) {
            RenderUtils.drawIconText("j", this.parentGuiX + width - 16, this.parentGuiY + 4, stateColor);
        }

        // Draw the settings
        if (this.extended && categoryComp.extended) {
            this.settingComps.forEach(e -> e.drawScreen(this.parentGuiX, this.parentGuiY + this.yOffset, partialTicks));
        }

        // Description next to the mouse. Without animations nothing fades it out, so only the
        // hovered row draws it.
        if (categoryComp.extended && (categoryComp.useAnimations || insideModule)) {
            // Fades toward 210 while hovering and toward 0 otherwise.
            descAnimation.setAnimation(insideModule ? 210 : 0, 16);
            Color backgroundColor;
            Color fontColor;

            if (categoryComp.useAnimations) {
                backgroundColor = new Color(ColorUtils.backgroundColor.getRed(), ColorUtils.backgroundColor.getGreen(), ColorUtils.backgroundColor.getBlue(), descAnimation.getValueI());
                fontColor = new Color(ColorUtils.fontColor.getRed(), ColorUtils.fontColor.getGreen(), ColorUtils.fontColor.getBlue(), descAnimation.getValueI());
            } else {
                backgroundColor = ColorUtils.backgroundColor;
                fontColor = ColorUtils.fontColor;
            }

            int posX = MouseUtils.mouseX + 12;
            int posY = MouseUtils.mouseY + 8;
            // The box is the text width plus 4, giving 2px padding on each side around posX.
            String desc = this.desc + ".";

            RenderUtils.drawRectRounded(posX - 2, posY - 2, RenderUtils.getStringWidthSmall(desc) + 4, 8, 1.2F, backgroundColor);
            RenderUtils.drawTextSmoothSmall(desc, posX, posY, fontColor);
        }
    }

    /**
     * In Dark mode an enabled module keeps the font color and a disabled one is darkened twice. In
     * other modes a disabled module is white, keeping the alpha, and an enabled one is brighter.
     */
    private Color getStateColor() {
        Color fontColor;

        // With animations on, the alpha follows the category panel's fade.
        if (categoryComp.useAnimations) {
            //noinspection SuspiciousNameCombination
            fontColor = new Color(ColorUtils.fontColor.getRed(), ColorUtils.fontColor.getGreen(), ColorUtils.fontColor.getBlue(), categoryComp.alphaAnimation.getValueI());
        } else {
            fontColor = ColorUtils.fontColor;
        }

        Color stateColor;

        if (GuiModule.colorMode.getCurrentMode().equals("Dark")) {
            stateColor = module.isEnabled() ? fontColor : fontColor.darker().darker();
        } else {
            stateColor = !module.isEnabled() ? new Color(255, 255, 255, fontColor.getAlpha()) : fontColor.brighter();
        }
        return stateColor;
    }

    public void mouseClicked(int mouseButton) {
        if (!show) return;

        if (MouseUtils.isInside(parentGuiX, parentGuiY, width, height)) {
            if (mouseButton == 0) {
                // A left click on the bind box starts binding and returns, so the module is not
                // toggled. The Categories panel draws no box, so there the click toggles.
                if (categoryComp.category != Category.Categories && MouseUtils.isInside(this.parentGuiX + 90, this.parentGuiY + 2, 10, 10)) {
                    Nemui.inst.guiManager.isBinding = true;
                    Nemui.inst.guiManager.moduleToBind = this.module;
                    return;
                }
                this.module.toggle();
                return;
            }

            // A right click expands the row only when settings exist. There is no return here, so
            // the same click also reaches the settings below.
            if (mouseButton == 1 && !module.getSettings().isEmpty()) {
                extended = !extended;
            }
        }
        if (extended && categoryComp.extended) {
            settingComps.forEach(e -> e.mouseClicked(mouseButton));
        }
    }

    public void mouseReleased(int mouseButton) {
        if (!show) return;

        if (extended && categoryComp.extended) {
            settingComps.forEach(e -> e.mouseReleased(mouseButton));
        }
    }

    public void keyTyped(char character, int keyCode) {
        if (!show) return;

        if (Nemui.inst.guiManager.isBinding) {
            if (keyCode == Keyboard.KEY_ESCAPE) {
                // Escape clears the bind instead of binding Escape.
                if (Nemui.inst.guiManager.moduleToBind.getKeybind() != 0) {
                    Nemui.inst.guiManager.moduleToBind.setKeybind(0);
                }
            } else {
                // Binds the module stored in guiManager, which need not be this row.
                Nemui.inst.guiManager.moduleToBind.setKeybind(keyCode);
            }
            // Binding ends after one key, so a row that handles the same key afterwards skips this
            // block.
            Nemui.inst.guiManager.isBinding = false;
            Nemui.inst.guiManager.moduleToBind = null;
        }

        if (extended && categoryComp.extended) {
            settingComps.forEach(e -> e.keyTyped(character, keyCode));
        }
    }

    public int getHeight() {
        // Repeats the constructor's steps of 4, then 10 or 6 per setting. With a header of 20, two
        // values and one space give 24+10+10+6 = 50. Every setting is counted here, even any
        // skipped after a duplicate name.
        if (extended) {
            int setOffset = categoryComp.getHeight();
            setOffset += 4;

            for (Setting setting : module.getSettings()) {
                if (setting instanceof SpaceSetting) {
                    setOffset += 6;
                } else {
                    setOffset += 10;
                }
            }
            return setOffset;
        }
        return height;
    }
}
