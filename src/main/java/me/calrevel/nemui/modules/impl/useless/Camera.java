package me.calrevel.nemui.modules.impl.useless;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;

public final class Camera extends Module {

    public static boolean enabled;

    public static final BooleanSetting disableCameraCollision = new BooleanSetting("Disable Camera Collision", true);

    public static final ValueSetting distance = new ValueSetting("Distance", 4.8d, 1d, 10d);

    public static final ValueSetting cameraX = new ValueSetting("Camera X", 0d, -10d, 10d);

    public static final ValueSetting cameraY = new ValueSetting("Camera Y", 0d, -10d, 10d);

    public Camera() {
        super("Camera", Category.Useless, "Change your third person camera");

        this.addSetting(disableCameraCollision);

        this.addSetting(new SpaceSetting());
        this.addSetting(distance);
        this.addSetting(cameraX);
        this.addSetting(cameraY);
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }
}
