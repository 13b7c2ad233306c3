package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;

import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.RenderUtils;

import org.lwjgl.input.Keyboard;

public final class ValueComp extends SettingComp {
    public final ValueSetting setting;

    public ValueComp(ValueSetting setting, ModuleComp parentComp, int yOffset) {
        super(setting, parentComp, yOffset);
        this.setting = setting;
    }

    @Override public void drawScreen(int guiX, int guiY, float partialTicks) {
        final int x = parentComp.parentGuiX + 4;
        final int y = parentComp.parentGuiY + yOffset;

        Color color = parentComp.categoryComp.getFontColor();
        // Shows one decimal place. For example, 2.35 becomes round(23.5) = 24, then 24 / 10 = 2.4.
        // This also hides drift from repeated 0.1 steps.
        RenderUtils.drawTextSmoothSmall((setting.getName() + ": " + Math.round(setting.getValue().doubleValue() * 10.0) / 10.0F), x, y, color);
    }

    @Override public void mouseClicked(int mouseButton) {
        // Mouse buttons other than left and right change nothing.
        if (MouseUtils.isInside(parentComp.parentGuiX + 4, parentComp.parentGuiY + yOffset - 2, 100, 8)) {
            // Left Shift steps by 1, Left Control by 10, and no modifier by 0.1. Left click adds
            // and right click subtracts. Shift wins when both keys are held.
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
                if (mouseButton == 0) {
                    setting.setValue(setting.getValue() + 1.0);
                    parentComp.module.onValueSettingChange();
                }
                if (mouseButton == 1) {
                    setting.setValue(setting.getValue() - 1.0);
                    parentComp.module.onValueSettingChange();
                }
            } else if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
                if (mouseButton == 0) {
                    setting.setValue(setting.getValue() + 10.0);
                    parentComp.module.onValueSettingChange();
                }
                if (mouseButton == 1) {
                    setting.setValue(setting.getValue() - 10.0);
                    parentComp.module.onValueSettingChange();
                }
            } else {
                if (mouseButton == 0) {
                    setting.setValue(setting.getValue() + 0.1);
                    parentComp.module.onValueSettingChange();
                }
                if (mouseButton == 1) {
                    setting.setValue(setting.getValue() - 0.1);
                    parentComp.module.onValueSettingChange();
                }
            }

            // Values are clamped at zero with a chat message, and this code sets no upper bound.
            // The module was already notified, so it may briefly see the negative value.
            if (setting.getValue() < 0.0) {
                setting.setValue(0.0);
                ClientUtils.addLogToChat(setting.getName() + ": Prevented negative values!");
            }
        }
    }

    @Override public void mouseReleased(int mouseButton) {}
    @Override public void keyTyped(char character, int keyCode) {}
}
