package me.calrevel.nemui.gui.clickgui.comp;

import me.calrevel.nemui.gui.clickgui.comp.impl.ModuleComp;
import me.calrevel.nemui.modules.setting.Setting;

/**
 * One setting row under an extended module row, yOffset below the panel's top.
 */
public abstract class SettingComp {

    public final Setting setting;
    protected final ModuleComp parentComp;
    protected final int yOffset;

    protected SettingComp(final Setting setting, final ModuleComp parentComp, final int yOffset) {
        this.setting = setting;
        this.parentComp = parentComp;
        this.yOffset = yOffset;
    }

    public abstract void drawScreen(int guiX, int guiY, float partialTicks);

    public abstract void mouseClicked(int mouseButton);

    public abstract void mouseReleased(int mouseButton);

    public abstract void keyTyped(char character, int keyCode);
}
