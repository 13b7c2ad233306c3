package me.calrevel.nemui.modules.impl.visual;

import java.awt.Color;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.RunnableSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.WindowsUtils;

import org.lwjgl.input.Keyboard;

public final class GuiModule extends Module {

    public static final ModeSetting colorMode = new ModeSetting("Mode", "Dark", new String[]{"Dark", "Light"});
    public static final BooleanSetting useBlur = new BooleanSetting("Use Blur", true);
    public static final BooleanSetting useShaders = new BooleanSetting("Use Shaders", true);
    public static final BooleanSetting useAnimations = new BooleanSetting("Use Animations", true);
    public static final BooleanSetting renderBackground = new BooleanSetting("Render Background", true);
    public static final BooleanSetting renderCharacter = new BooleanSetting("Render Character", true);
    public static final BooleanSetting renderVersion = new BooleanSetting("Render Version", true);
    public static final RunnableSetting resetTitle = new RunnableSetting("Reset Title", "Resets the Window title", WindowsUtils::resetWindowTitle);
    public static final BooleanSetting showLogs = new BooleanSetting("Show Logs", "Shows logs in the chat", false);

    public GuiModule() {
        super("Gui", Category.Visual, "Allows you to change how the gui looks");
        this.setKeybind(Keyboard.KEY_RSHIFT);

        this.addSetting(colorMode);
        this.addSetting(new SpaceSetting());
        this.addSetting(useBlur);
        this.addSetting(useShaders);
        this.addSetting(useAnimations);
        this.addSetting(new SpaceSetting());
        this.addSetting(renderBackground);
        this.addSetting(renderCharacter);
        this.addSetting(renderVersion);
        this.addSetting(new SpaceSetting());
        this.addSetting(resetTitle);
        this.addSetting(showLogs);
    }

    @Override
    public void onEnableEvent() {
        Nemui.mc.displayGuiScreen(Nemui.inst.guiManager.clickGui);
    }

    @Override
    public void onDisableEvent() {
        Nemui.inst.guiManager.clickGui.close = true;
        ClientUtils.addLogToChat(this.getName() + ": closed");
    }

    @Override
    public void onModeSettingChange() {
        if (colorMode.getCurrentMode().equals("Dark")) {
            ColorUtils.backgroundColor = new Color(19, 19, 19, 160);
            ColorUtils.fontColor = new Color(169, 169, 169, 255);
        } else {
            ColorUtils.backgroundColor = new Color(220, 220, 220, 160);
            ColorUtils.fontColor = new Color(19, 19, 19, 255);
        }

        Nemui.inst.modManager.getModules().forEach(Module::updateColor);
    }
}
