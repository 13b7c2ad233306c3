package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockPos;

public final class Scaffold extends Module {

    private int oldSlot = -1;

    public Scaffold() {
        super("Scaffold", Category.Blatant, "Places blocks under you while you walk");
    }

    @Override
    public void onDisableEvent() {
        // Back to the slot held before, which is shown again as it is
        if (this.oldSlot != -1) Utils.switchTo(this.oldSlot);
        this.oldSlot = -1;
        Nemui.inst.rotationManager.changeRenderItem = null;
        Nemui.inst.rotationManager.setRotating(false);
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) return;

        EntityPlayerSP player = Nemui.mc.thePlayer;
        BlockPos below = new BlockPos(player.posX + player.motionX, player.posY - 1, player.posZ + player.motionZ);
        if (Utils.getBlock(below) != Blocks.air) return;

        // The block next to the air and its face toward it
        Utils.BlockData data = Utils.Combat.getBlockDataFixed(below);
        if (data == null) return;

        if (!Utils.holdingBlock()) {
            int slot = player.inventory.currentItem;
            if (!Utils.switchTo(ItemBlock.class, false)) return;
            if (this.oldSlot == -1) {
                this.oldSlot = slot;
                Nemui.inst.rotationManager.changeRenderItem = player.inventory.getStackInSlot(slot);
            }
        }

        Nemui.inst.rotationManager.setRotations(Utils.Combat.getBlockRotations(player, data, true));
        Nemui.inst.rotationManager.setRotating(true);
        Nemui.mc.playerController.onPlayerRightClick(player, Nemui.mc.theWorld, player.getHeldItem(), data.pos, data.face, data.getHitVec());
        player.swingItem();
    }
}
