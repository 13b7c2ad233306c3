package me.calrevel.nemui.modules.impl.useless;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.other.FastPlace;
import me.calrevel.nemui.modules.impl.other.HitDelay;
import me.calrevel.nemui.modules.impl.other.Notifications;
import me.calrevel.nemui.modules.impl.visual.Hotbar;
import me.calrevel.nemui.modules.impl.visual.ItemsModifier;
import me.calrevel.nemui.modules.impl.visual.Rotations;
import me.calrevel.nemui.modules.impl.visual.ShaderOverlay;
import me.calrevel.nemui.utils.other.WindowsUtils;

import org.lwjgl.input.Keyboard;

public final class FakeCrash extends Module {

    public static boolean shouldCrash = false;

    public FakeCrash() {
        super("Fake Crash", Category.Useless, "Simulates a minecraft crash that can happen normally");
        this.setKeybind(Keyboard.KEY_RMENU);
    }

    @Override
    public void onEnableEvent() {
        WindowsUtils.resetWindowTitle();
        Nemui.inst.guiManager.clickGui.close = true;

        Hotbar.enabled = false;
        Camera.enabled = false;
        FastPlace.enabled = false;
        HitDelay.enabled = false;
        Notifications.enabled = false;
        ItemsModifier.enabled = false;
        ShaderOverlay.enabled = false;
        Rotations.enabled = false;

        Nemui.inst.allowModules = false;
        shouldCrash = true;
    }
}
