package me.calrevel.nemui.utils.player;

import me.calrevel.nemui.utils.other.RotVector2;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

public final class Utils {

    public static boolean canLegitWork() { return false; }
    public static boolean holdingWeapon() { return false; }
    public static boolean holdingBlock() { return false; }
    public static boolean walkingForwards() { return false; }
    public static boolean inInv() { return false; }
    public static ItemStack getHoldingItem() { return null; }
    public static void clickKeybindingOnce(int keyCode) {}
    public static void updateKeybindOnce(int keyCode) {}
    public static void checkForAutoWeapon(boolean onlyWhenHolding, double range) {}
    public static void switchTo(int slot) {}
    public static boolean switchTo(String name, boolean b) { return false; }
    public static boolean switchTo(Class<? extends Item> type, boolean b) { return false; }
    public static Block getBlock(BlockPos pos) { return null; }
    public static BlockPos getBlockPos(EntityPlayerSP player, int down, boolean b) { return null; }

    public static final class BlockData {
    }

    public static final class Combat {
        public static boolean isValidTarget(Entity entity, boolean playersOnly, boolean ignoreFriends) { return false; }
        public static boolean isInFov(Entity entity, float fov) { return false; }
        public static boolean inRange(EntityPlayerSP player, Entity entity, double range) { return false; }
        public static double getYawToEntity(Entity entity) { return 0; }
        public static RotVector2 getEntityRotations(EntityPlayerSP player, Entity entity, boolean useHead) { return null; }
        public static BlockData getBlockDataFixed(BlockPos pos) { return null; }
        public static RotVector2 getBlockRotations(EntityPlayerSP player, BlockData data, boolean b) { return null; }
    }
}
