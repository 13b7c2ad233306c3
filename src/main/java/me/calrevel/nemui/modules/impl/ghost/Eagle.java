package me.calrevel.nemui.modules.impl.ghost;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public final class Eagle extends Module {
    public final BooleanSetting backwardsOnly = new BooleanSetting(SettingUtils.backwardsOnly);

    private boolean sneaking;

    public Eagle() {
        super("Eagle", Category.Ghost, "Sneaks at the edge of blocks");
        this.addSetting(this.backwardsOnly);
    }

    @Override
    public void onDisableEvent() {
        this.setSneak(false);
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) {
            return;
        }
        EntityPlayerSP player = Nemui.mc.thePlayer;
        BlockPos below = new BlockPos(player.posX + player.motionX, player.posY - 1, player.posZ + player.motionZ);
        this.setSneak(player.onGround && Utils.getBlock(below) == Blocks.air && (!this.backwardsOnly.getValue() || Nemui.mc.gameSettings.keyBindBack.isKeyDown()));
    }

    // Letting go gives the sneak key its physical state again
    private void setSneak(boolean value) {
        if (value) {
            KeyBinding.setKeyBindState(Nemui.inst.cacheUtil.keybindSneak, true);
        } else if (this.sneaking) {
            Utils.updateKeybindOnce(Nemui.inst.cacheUtil.keybindSneak);
        }
        this.sneaking = value;
    }
}
