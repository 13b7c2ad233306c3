package me.calrevel.nemui.utils.player;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.utils.other.MathUtils;
import me.calrevel.nemui.utils.other.RotVector2;
import me.calrevel.nemui.utils.other.TimerUtils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

/**
 * Keeps a rotation separate from the player's own, plus smoothing state that is used while
 * rotating is true.
 */
public final class RotationManager {
    public RotVector2 rotations = new RotVector2(0.0F, 0.0F);
    public boolean rotating = false;
    public boolean resetted;
    private final TimerUtils timer = new TimerUtils();
    public final SimpleAnimation smoothYawRot;
    public final SimpleAnimation smoothClientYawRot;
    public final SimpleAnimation smoothPitchRot;
    public int ticksRotated;
    public ItemStack changeRenderItem;
    public BlockPos[] renderPos = new BlockPos[3];

    public RotationManager() {
        changeRenderItem = null;
        this.resetted = false;
        this.ticksRotated = 0;
        this.smoothYawRot = new SimpleAnimation(0.0F);
        this.smoothClientYawRot = new SimpleAnimation(0.0F);
        this.smoothPitchRot = new SimpleAnimation(0.0F);
    }

    public void setRotations(float yaw, float pitch) {
        this.rotations.yaw = yaw;
        this.rotations.pitch = pitch;
    }

    public void setRotations(RotVector2 vec) {
        // Stores the passed object itself. The float overload then writes into this same object,
        // so the caller sees those changes too.
        this.rotations = vec;
    }

    public void setRotating(boolean rotating) {
        // Only a real change of state does anything. Turning off clears the reset flag and the
        // tick count and restarts the timer.
        if (this.rotating != rotating) {
            this.rotating = rotating;
            if (!rotating) {
                resetted = false;
                ticksRotated = 0;
                timer.reset();
            }
        }
    }

    public boolean isRotating() {
        return rotating;
    }

    public RotVector2 getRotations() {
        return rotations;
    }

    public void setRotationsBack() {
        if (isRotating()) {
            // The timer restarts once, on the first call after rotating was turned on or last
            // turned off.
            if (!resetted) {
                timer.reset();
                resetted = true;
            }
            setRotations(Nemui.mc.thePlayer.rotationYaw, Nemui.mc.thePlayer.rotationPitch);
            boolean yawInRange = MathUtils.isFloatWithInRange(smoothYawRot.getValueF(), Nemui.mc.thePlayer.rotationYaw, 10.0F);
            boolean pitchInRange = MathUtils.isFloatWithInRange(smoothPitchRot.getValueF(), Nemui.mc.thePlayer.rotationPitch, 10.0F);

            // Stops once both smoothed yaw and pitch are within 10 of the player's real values, or
            // after at most 400 ms.
            if ((yawInRange && pitchInRange) || timer.delay(400L)) {
                setRotating(false);
            }
        }
    }

    public RotVector2 getPrevRotation() {
        return new RotVector2(Nemui.mc.thePlayer.prevRotationYaw, Nemui.mc.thePlayer.prevRotationPitch);
    }

    /**
     * Sets only head and body yaw, both current and previous, so the change shows at once without
     * interpolation. View yaw and pitch are untouched.
     */
    public void instaClientRotate(float rotation) {
        Nemui.mc.thePlayer.rotationYawHead = rotation;
        Nemui.mc.thePlayer.renderYawOffset = rotation;
        Nemui.mc.thePlayer.prevRotationYawHead = rotation;
        Nemui.mc.thePlayer.prevRenderYawOffset = rotation;
    }
}
