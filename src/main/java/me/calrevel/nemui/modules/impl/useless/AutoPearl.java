package me.calrevel.nemui.modules.impl.useless;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.other.Notifications;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemStack;

public final class AutoPearl extends Module {

    private final ModeSetting useMode = new ModeSetting("Use Mode", "Fall Distance", new String[]{"Fall Distance", "Health"});

    private final ModeSetting itemMode = new ModeSetting("Item Mode", "Ender Pearl", new String[] {"Ender Pearl", "Blocks"});

    // Settings

    private final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);

    private final ValueSetting fallDistance = new ValueSetting("Fall Distance", "Fall Distance", 3D, 0.1, 8D);

    private final ValueSetting healthValue = new ValueSetting("Health Value", 4D, 1D, 10D);

    private final BooleanSetting soundNotification = new BooleanSetting("Sound Notification", true);

    public AutoPearl() {
        super("Auto Pearl", Category.Useless, "Automatically switches to a Ender Pearl");
        this.addSetting(this.useMode);
        this.addSetting(this.itemMode);

        this.addSetting(new SpaceSetting());

        this.addSetting(this.weaponOnly);

        this.addSetting(this.fallDistance);
        this.addSetting(this.healthValue);

        this.addSetting(this.soundNotification);
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) return;
        if (this.weaponOnly.getValue()) {
            if (!Utils.holdingWeapon()) return;
        }

        ItemStack currentItem = Utils.getHoldingItem();
        if (currentItem == null) return;

        boolean fallDist = this.useMode.getCurrentMode().equals("Fall Distance");
        // Use Mode says when, Item Mode what to switch to
        boolean pearl = this.itemMode.getCurrentMode().equals("Ender Pearl");

        if (this.handleReadyReturn(currentItem, pearl)) return;

        if (fallDist) {
            if (Nemui.mc.thePlayer.fallDistance < this.fallDistance.getValueF()) return;
        } else {
            // Health counts half hearts, Health Value whole ones
            if (Nemui.mc.thePlayer.getHealth() / 2 > this.healthValue.getValueF()) return;
        }
        if (this.handleItemSwitch(pearl)) {
            if (this.soundNotification.getValue()) {
                Notifications.playSound("moduleEnable");
            }
        }
    }

    // Returns True if already on that type

    private boolean handleReadyReturn(ItemStack currentItem, boolean pearl) {
        if (pearl) {
            return currentItem.getItem() instanceof ItemEnderPearl;
        }
        return currentItem.getItem() instanceof ItemBlock;
    }

    // Returns True if switched

    private boolean handleItemSwitch(boolean pearl) {
        if (pearl) {
            return Utils.switchTo(ItemEnderPearl.class, false);
        } else {
            return Utils.switchTo(ItemBlock.class, false);
        }
    }
}
