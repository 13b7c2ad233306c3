package me.calrevel.nemui.modules.impl.ghost;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.other.TimerUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemEgg;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSnowball;
import net.minecraft.util.MovingObjectPosition;

public final class RightClicker extends Module {
    public final ValueSetting cpsMin = new ValueSetting(SettingUtils.cpsMin);
    public final ValueSetting cpsMax = new ValueSetting(SettingUtils.cpsMax);
    public final BooleanSetting blockOnly = new BooleanSetting(SettingUtils.blockOnly);
    public final BooleanSetting lookingOnly = new BooleanSetting(SettingUtils.lookingOnly);
    public final BooleanSetting ignoreFood = new BooleanSetting("Ignore Food", "Don't click on any food", true);
    public final BooleanSetting ignoreThrowable = new BooleanSetting("Ignore Throwable", "Don't lick on any throwable", true);
    public final ModeSetting clickMode = new ModeSetting("Mode", "Keybind", new String[]{"Keybind"});

    private final TimerUtils timer;

    public RightClicker() {
        super("Right Clicker", Category.Ghost, "Right clicks for you");
        this.addSetting(this.cpsMin);
        this.addSetting(this.cpsMax);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.blockOnly);
        this.addSetting(this.lookingOnly);
        this.addSetting(this.ignoreFood);
        this.addSetting(this.ignoreThrowable);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.clickMode);
        this.timer = new TimerUtils();
    }

    @Override
    public void onEnableEvent() {
        this.timer.reset();
        ClientUtils.addLogToChat(this.getName() + ": reset stats");
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) {
            return;
        }
        if (this.blockOnly.getValue() && !Utils.holdingBlock()) {
            return;
        }
        if (this.lookingOnly.getValue() && Nemui.mc.objectMouseOver.typeOfHit != MovingObjectPosition.MovingObjectType.BLOCK) {
            return;
        }
        if (Utils.getHoldingItem() != null) {
            Item holdingItem = Utils.getHoldingItem().getItem();
            if (holdingItem == null) {
                return;
            }
            if (holdingItem instanceof ItemBow) {
                return;
            }
            if (this.ignoreFood.getValue()) {
                if (holdingItem instanceof ItemFood) {
                    return;
                }
                if (holdingItem instanceof ItemPotion) {
                    return;
                }
            }
            if (this.ignoreThrowable.getValue()) {
                if (holdingItem instanceof ItemSnowball) {
                    return;
                }
                if (holdingItem instanceof ItemEnderPearl) {
                    return;
                }
                if (holdingItem instanceof ItemEgg) {
                    return;
                }
            }
        }
        if (MouseUtils.isButtonDown(1)) {
            if (this.timer.cpsDelay(this.cpsMin.getValueI(), this.cpsMax.getValueI())) {
                Utils.clickKeybindingOnce(Nemui.inst.cacheUtil.keybindUseItem);
                this.timer.reset();
            }
        }
    }
}
