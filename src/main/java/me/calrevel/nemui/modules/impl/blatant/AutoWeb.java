package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public final class AutoWeb extends Module {

    public final ValueSetting range = new ValueSetting("Range", 4.0, 1.0, 4.5);
    public final BooleanSetting playersOnly = new BooleanSetting(SettingUtils.playersOnly);
    public final BooleanSetting ignoreFriends = new BooleanSetting(SettingUtils.ignoreFriends);

    private boolean rotated;

    public AutoWeb() {
        super("Auto Web", Category.Blatant, "Places a cobweb at your target's feet");
        this.addSetting(this.range);
        this.addSetting(this.playersOnly);
        this.addSetting(this.ignoreFriends);
    }

    @Override
    public void onDisableEvent() {
        this.letGo();
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) { this.letGo(); return; }

        for (Entity target : Nemui.mc.theWorld.loadedEntityList) {
            if (!Utils.Combat.isValidTarget(target, this.playersOnly.getValue(), this.ignoreFriends.getValue()) || !Utils.Combat.inRange(Nemui.mc.thePlayer, target, this.range.getValue())) continue;

            BlockPos feet = new BlockPos(target.posX, target.posY, target.posZ);
            if (Utils.getBlock(feet) != Blocks.air) continue;

            // The block next to the feet and its face toward them
            Utils.BlockData data = Utils.Combat.getBlockDataFixed(feet);
            if (data == null) continue;

            int oldSlot = Nemui.mc.thePlayer.inventory.currentItem;
            if (!Utils.switchTo("cobweb", false)) break;

            Nemui.inst.rotationManager.setRotations(Utils.Combat.getBlockRotations(Nemui.mc.thePlayer, data, true));
            Nemui.inst.rotationManager.setRotating(this.rotated = true);
            Nemui.mc.playerController.onPlayerRightClick(Nemui.mc.thePlayer, Nemui.mc.theWorld, Nemui.mc.thePlayer.getHeldItem(), data.pos, data.face, data.getHitVec());
            Nemui.mc.thePlayer.swingItem();
            Utils.switchTo(oldSlot);
            ClientUtils.addLogToChat(this.getName() + ": placed at " + target.getName());
            return;
        }

        this.letGo();
    }

    // Only lets go of the rotation this module took
    private void letGo() {
        if (this.rotated) Nemui.inst.rotationManager.setRotating(this.rotated = false);
    }
}
