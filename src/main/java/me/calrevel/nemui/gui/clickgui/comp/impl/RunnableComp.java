package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;

import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.setting.impl.RunnableSetting;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.RenderUtils;

/**
 * A row that runs the setting's action when clicked.
 */
public final class RunnableComp extends SettingComp {
    public final RunnableSetting setting;

    public RunnableComp(RunnableSetting setting, ModuleComp parentComp, int yOffset) {
        super(setting, parentComp, yOffset);
        this.setting = setting;
    }

    @Override public void drawScreen(int guiX, int guiY, float partialTicks) {
        final int x = parentComp.parentGuiX + 4;
        final int y = parentComp.parentGuiY + yOffset;

        Color color = parentComp.categoryComp.getFontColor();

        RenderUtils.drawTextSmoothSmall(setting.getName(), x, y, color);
        RenderUtils.drawIconText("0", x + parentComp.categoryComp.getWidth() - 22, y, color);
    }

    @Override public void mouseClicked(int mouseButton) {
        // Left click only. The hit area is 100x8 and starts 2px above the text. The action runs
        // before the module is notified.
        if (mouseButton == 0 && MouseUtils.isInside(parentComp.parentGuiX + 4, parentComp.parentGuiY + yOffset - 2, 100, 8)) {
            setting.run();
            parentComp.module.onRunnableSettingChange();
        }
    }

    @Override public void mouseReleased(int mouseButton) {}
    @Override public void keyTyped(char character, int keyCode) {}
}
