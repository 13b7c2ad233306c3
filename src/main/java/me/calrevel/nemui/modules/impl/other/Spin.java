package me.calrevel.nemui.modules.impl.other;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.RotVector2;

public final class Spin extends Module {

    private float currentYaw;

    public final BooleanSetting serverSided = new BooleanSetting("Server Sided", " server side", true);

    public Spin() {
        super("Spin", Category.Other, "Spin my head right round right round baby right round right round");
        this.addSetting(this.serverSided);
        this.currentYaw = 0;
    }

    @Override
    public void onEnableEvent() {
        this.currentYaw = 0;
        Nemui.inst.rotationManager.setRotating(false);
    }

    @Override
    public void onDisableEvent() {
        this.currentYaw = 0;
        Nemui.inst.rotationManager.setRotating(false);
    }

    @Override
    public void onTickEvent() {
        if (this.serverSided.getValue()) {
            RotVector2 rotation = new RotVector2(currentYaw, Nemui.mc.thePlayer.rotationPitch);

            Nemui.inst.rotationManager.setRotations(rotation);
            Nemui.inst.rotationManager.setRotating(true);
        } else {
            Nemui.inst.rotationManager.setRotating(false);

            Nemui.inst.rotationManager.instaClientRotate(currentYaw);
        }

        this.currentYaw += 4.0f;
    }
}
