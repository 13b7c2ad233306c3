package me.calrevel.nemui.utils.player;

import java.util.function.Predicate;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.impl.other.MiddleClick;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.other.RotVector2;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Player, inventory and key helpers the acting modules share. Key codes are the game's: a mouse
 * button is its number - 100.
 */
public final class Utils {

    /**
     * In a world with no screen open.
     */
    public static boolean canLegitWork() {
        return Nemui.mc.thePlayer != null && Nemui.mc.theWorld != null && Nemui.mc.currentScreen == null;
    }

    public static boolean holdingWeapon() {
        final ItemStack stack = getHoldingItem();
        return stack != null && (stack.getItem() instanceof ItemSword || stack.getItem() instanceof ItemAxe);
    }

    public static boolean holdingBlock() {
        final ItemStack stack = getHoldingItem();
        return stack != null && stack.getItem() instanceof ItemBlock;
    }

    public static boolean walkingForwards() {
        return Nemui.mc.gameSettings.keyBindForward.isKeyDown() && !Nemui.mc.gameSettings.keyBindBack.isKeyDown();
    }

    /**
     * An inventory or container window is open.
     */
    public static boolean inInv() {
        return Nemui.mc.currentScreen instanceof GuiContainer;
    }

    /**
     * May be null (empty hand).
     */
    public static ItemStack getHoldingItem() {
        return Nemui.mc.thePlayer.getHeldItem();
    }

    /**
     * One press, counted as the game counts a key or button going down.
     */
    public static void clickKeybindingOnce(final int keyCode) {
        KeyBinding.onTick(keyCode);
    }

    /**
     * Gives the binding the state of its physical key or button again.
     */
    public static void updateKeybindOnce(final int keyCode) {
        KeyBinding.setKeyBindState(keyCode, keyCode < 0 ? Mouse.isButtonDown(keyCode + 100) : keyCode < 256 && Keyboard.isKeyDown(keyCode));
    }

    /**
     * Takes a sword, else an axe, from the hotbar while a valid target is within range.
     */
    public static void checkForAutoWeapon(final boolean onlyWhenHolding, final double range) {
        if (holdingWeapon() || onlyWhenHolding && !MouseUtils.isButtonDown(0)) return;

        for (final Entity entity : Nemui.mc.theWorld.loadedEntityList)
            if (Combat.isValidTarget(entity, false, true) && Combat.inRange(Nemui.mc.thePlayer, entity, range)) {
                if (!switchTo(ItemSword.class, false)) switchTo(ItemAxe.class, false);
                return;
            }
    }

    public static void switchTo(final int slot) {
        if (slot >= 0 && slot < 9) Nemui.mc.thePlayer.inventory.currentItem = slot;
    }

    /**
     * The first hotbar stack whose display name contains the text (or is it, when exact), case
     * ignored. Returns true if switched.
     */
    public static boolean switchTo(final String name, final boolean exact) {
        final String text = name.toLowerCase();
        return switchTo(stack -> exact ? stack.getDisplayName().equalsIgnoreCase(text) : stack.getDisplayName().toLowerCase().contains(text));
    }

    /**
     * The first hotbar stack of that item class (or exactly that class, when exact). Returns true
     * if switched.
     */
    public static boolean switchTo(final Class<? extends Item> type, final boolean exact) {
        return switchTo(stack -> exact ? stack.getItem().getClass() == type : type.isInstance(stack.getItem()));
    }

    private static boolean switchTo(final Predicate<ItemStack> match) {
        for (int slot = 0; slot < 9; slot++) {
            final ItemStack stack = Nemui.mc.thePlayer.inventory.getStackInSlot(slot);
            if (stack != null && stack.getItem() != null && match.test(stack)) {
                switchTo(slot);
                return true;
            }
        }
        return false;
    }

    public static Block getBlock(final BlockPos pos) {
        return Nemui.mc.theWorld.getBlockState(pos).getBlock();
    }

    /**
     * The block that many blocks below the player's feet (or eyes, when not fromFeet).
     */
    public static BlockPos getBlockPos(final EntityPlayerSP player, final int down, final boolean fromFeet) {
        return new BlockPos(player.posX, (fromFeet ? player.posY : player.posY + player.getEyeHeight()) - down, player.posZ);
    }

    /**
     * A block and the face of it to aim at.
     */
    public static final class BlockData {
        public final BlockPos pos;
        public final EnumFacing face;

        public BlockData(final BlockPos pos, final EnumFacing face) {
            this.pos = pos;
            this.face = face;
        }

        /**
         * The centre of the face.
         */
        public Vec3 getHitVec() {
            return new Vec3(this.pos.getX() + 0.5 + this.face.getFrontOffsetX() * 0.5, this.pos.getY() + 0.5 + this.face.getFrontOffsetY() * 0.5, this.pos.getZ() + 0.5 + this.face.getFrontOffsetZ() * 0.5);
        }
    }

    public static final class Combat {

        /**
         * A living entity other than the player or a copy of it by profile (Blink's); only players
         * when asked; not a friend (Middle Click) or teammate when friends are to be ignored.
         */
        public static boolean isValidTarget(final Entity entity, final boolean playersOnly, final boolean ignoreFriends) {
            if (entity == null || isSame(entity, Nemui.mc.thePlayer) || !(entity instanceof EntityLivingBase) || !entity.isEntityAlive()) return false;
            if (playersOnly && !(entity instanceof EntityPlayer)) return false;
            return !ignoreFriends || !isFriend(entity) && !Nemui.mc.thePlayer.isOnSameTeam((EntityLivingBase) entity);
        }

        /**
         * In Middle Click's list. Players count as the same by game profile, as friends loaded from
         * friends.txt are other objects than the players in the world.
         */
        public static boolean isFriend(final Entity entity) {
            for (final Entity friend : MiddleClick.getFriends())
                if (isSame(friend, entity)) return true;
            return false;
        }

        public static boolean isSame(final Entity a, final Entity b) {
            return a == b || a instanceof EntityPlayer && b instanceof EntityPlayer && ((EntityPlayer) a).getGameProfile().equals(((EntityPlayer) b).getGameProfile());
        }

        /**
         * The target's direction is at most fov degrees from where the player looks.
         */
        public static boolean isInFov(final Entity entity, final float fov) {
            return getYawToEntity(entity) <= fov;
        }

        public static boolean inRange(final EntityPlayerSP player, final Entity entity, final double range) {
            return player.getDistanceToEntity(entity) <= range;
        }

        /**
         * Degrees (0..180) between the player's yaw and the yaw toward the entity.
         */
        public static double getYawToEntity(final Entity entity) {
            final EntityPlayerSP player = Nemui.mc.thePlayer;
            return Math.abs(rotationsTo(player, entity.posX, entity.posY, entity.posZ).yaw - player.rotationYaw);
        }

        /**
         * From the player's eyes to the target's eyes (useHead) or the middle of its body.
         */
        public static RotVector2 getEntityRotations(final EntityPlayerSP player, final Entity entity, final boolean useHead) {
            return rotationsTo(player, entity.posX, entity.posY + (useHead ? entity.getEyeHeight() : entity.height / 2.0), entity.posZ);
        }

        /**
         * For a block: the block and its face next to air, or null when it is enclosed. For air
         * (a place to build): the neighbouring block and its face toward the air, or null.
         */
        public static BlockData getBlockDataFixed(final BlockPos pos) {
            final boolean air = getBlock(pos) == Blocks.air;
            for (final EnumFacing face : EnumFacing.values()) {
                final BlockPos side = pos.offset(face);
                if ((getBlock(side) == Blocks.air) != air) return air ? new BlockData(side, face.getOpposite()) : new BlockData(pos, face);
            }
            return null;
        }

        /**
         * Toward the centre of the face, or of the block when not faceCenter.
         */
        public static RotVector2 getBlockRotations(final EntityPlayerSP player, final BlockData data, final boolean faceCenter) {
            final Vec3 hit = faceCenter ? data.getHitVec() : new Vec3(data.pos.getX() + 0.5, data.pos.getY() + 0.5, data.pos.getZ() + 0.5);
            return rotationsTo(player, hit.xCoord, hit.yCoord, hit.zCoord);
        }

        /**
         * Yaw and pitch from the player's eyes to a point, the yaw taken the short way from the
         * player's own.
         */
        private static RotVector2 rotationsTo(final EntityPlayerSP player, final double x, final double y, final double z) {
            final double dx = x - player.posX, dy = y - (player.posY + player.getEyeHeight()), dz = z - player.posZ;
            final float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            final float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
            return new RotVector2(player.rotationYaw + MathHelper.wrapAngleTo180_float(yaw - player.rotationYaw), pitch);
        }
    }
}
