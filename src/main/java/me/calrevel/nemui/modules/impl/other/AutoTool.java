package me.calrevel.nemui.modules.impl.other;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;

public final class AutoTool extends Module {

    private int oldSlot;

    private boolean savedSlot;

    public final BooleanSetting allowBlocking = new BooleanSetting(SettingUtils.allowBlocking, true);

    public final BooleanSetting allowEating = new BooleanSetting("Allow Eating", false);

    public AutoTool() {
        super("Auto Tool", Category.Other, "Automatically selects the best tool");
        this.addSetting(this.allowBlocking);
        this.addSetting(this.allowEating);
        this.oldSlot = 0;
        this.savedSlot = false;
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) return;
        if (!this.allowEating.getValue()) {
            if (Nemui.mc.thePlayer.isEating()) return;
        }
        if (!this.allowBlocking.getValue()) {
            if (Nemui.mc.thePlayer.isBlocking()) return;
        }
        if (!Nemui.inst.cacheUtil.keybindAttack.isKeyDown()) {
            if (this.savedSlot) {
                Utils.switchTo(this.oldSlot);
                this.savedSlot = false;
            }
            return;
        }
        MovingObjectPosition position = Nemui.mc.objectMouseOver;
        if (position == null) return;
        if (position.typeOfHit != MovingObjectPosition.MovingObjectType.BLOCK) return;
        BlockPos lookingPos = position.getBlockPos();
        if (lookingPos == null) return;

        selectBestTool(Utils.getBlock(lookingPos));
    }

    // Switches to the hotbar tool that breaks the block fastest, remembering the previous slot
    private void selectBestTool(Block block) {
        ItemStack heldStack = Nemui.mc.thePlayer.getHeldItem();

        float bestSpeed = (heldStack == null) ? 0f : heldStack.getStrVsBlock(block);
        int bestSlot = -1;

        for (int i = 0; i < 9; i++) {
            ItemStack stack = Nemui.mc.thePlayer.inventory.getStackInSlot(i);
            if (stack == null || stack.getItem() == null) continue;

            Item item = stack.getItem();
            if (!item.isItemTool(stack)) continue;

            float digSpeed = item.getStrVsBlock(stack, block);

            if (digSpeed > bestSpeed) {
                if (digSpeed > 1f) {
                    bestSpeed = digSpeed;
                    bestSlot = i;
                }
            }
        }

        if (bestSlot != -1) {
            if (!this.savedSlot) {
                this.oldSlot = Nemui.mc.thePlayer.inventory.currentItem;
                this.savedSlot = true;
            }

            Utils.switchTo(bestSlot);
        }
    }
}
