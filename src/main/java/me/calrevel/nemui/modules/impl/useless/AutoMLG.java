package me.calrevel.nemui.modules.impl.useless;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.other.Notifications;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.init.Blocks;

public final class AutoMLG extends Module {

    // Modes

    private final ModeSetting mode = new ModeSetting("Mode", "Best Item", new String[] {"Best Item", "Water", "Bed", "Cobweb", "Slime", "Hay Bale", "Lava", "Die"});

    // Fall Distance

    private final ValueSetting switchFallDistance = new ValueSetting("Switch Fall Distance", 8D, 0.1, 40D);

    private final ValueSetting activateFallDistance = new ValueSetting("Activate Fall Distance", 1D, 0.1, 12D);

    // Other

    private final BooleanSetting autoLookDown = new BooleanSetting("Auto Look Down", true);

    private final BooleanSetting soundNotification = new BooleanSetting("Sound Notification", true);

    public AutoMLG() {
        super("Auto MLG", Category.Useless, "Automatically MLG's for you because u cant do it noob");
        this.addSetting(this.mode);

        this.addSetting(new SpaceSetting());

        this.addSetting(this.switchFallDistance);
        this.addSetting(this.activateFallDistance);

        this.addSetting(this.autoLookDown);

        this.addSetting(this.soundNotification);
    }

    @Override
    public void onTickEvent() {
        if (Nemui.mc.thePlayer.fallDistance < this.switchFallDistance.getValueF()) return;
        if (!this.handleSwitchItem()) return;
        if (this.soundNotification.getValue()) {
            Notifications.playSound("moduleEnable");
        }
        if (this.autoLookDown.getValue()) {
            Nemui.mc.thePlayer.rotationPitch = 90.0F;
        }
        // This will only work if player is looking down
        if (Utils.getBlock(Utils.getBlockPos(Nemui.mc.thePlayer, 1, true)) != Blocks.air) {
            Utils.clickKeybindingOnce(Nemui.inst.cacheUtil.keybindUseItem);
        }
    }

    private boolean handleSwitchItem() {
        switch (this.mode.getCurrentMode()) {
            case "Best Item":
                if (!Utils.switchTo("water ", false)) {
                    if (Utils.switchTo("bed", false)) {
                        return true;
                    } else if (Utils.switchTo("cobweb", false)) {
                        return true;
                    } else if (Utils.switchTo("slime b", false)) {
                        return true;
                    } else if (Utils.switchTo("hay bale", false)) {
                        return true;
                    }
                    return Utils.switchTo("lava ", false);
                }
                return true;
            case "Water":
                return Utils.switchTo("water ", false);
            case "Bed":
                return Utils.switchTo("bed", false);
            case "Slime":
                return Utils.switchTo("slime b", false);
            case "Hay Bale":
                return Utils.switchTo("hay bale", false);
            case "Cobweb":
                return Utils.switchTo("cobweb", false);
            case "Lava":
                return Utils.switchTo("lava ", false);
            case "Die":
                Utils.switchTo(1);
                return false;
        }
        return false;
    }
}
