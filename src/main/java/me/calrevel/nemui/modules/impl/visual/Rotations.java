package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;

public final class Rotations extends Module {

    public static final BooleanSetting clientSmoothing = new BooleanSetting("Client Smoothing", "Smooths the client sided rotations", true);
    public static final BooleanSetting invertYaw = new BooleanSetting("Invert Yaw", "Inverts the yaw rotation", false);
    public static final BooleanSetting invertPitch = new BooleanSetting("Invert Pitch", "Inverts the pitch rotation", false);

    public static boolean enabled;

    public static final ValueSetting yawAnimationSpeed = new ValueSetting("Yaw Animation Speed", "The speed of the yaw animation", 28D, 1D, 100D);
    public static final ValueSetting pitchAnimationSpeed = new ValueSetting("Pitch Animation Speed", "The speed of the pitch animation", 20D, 1D, 100D);

    public Rotations() {
        super("Rotations", Category.Visual, "Adjust the client sided rotations");

        this.addSetting(clientSmoothing);
        this.addSetting(invertYaw);
        this.addSetting(invertPitch);
        this.addSetting(yawAnimationSpeed);
        this.addSetting(pitchAnimationSpeed);

        if (!this.isEnabled()) this.toggle();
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
