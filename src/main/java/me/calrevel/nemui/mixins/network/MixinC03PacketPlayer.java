package me.calrevel.nemui.mixins.network;

import me.calrevel.nemui.mixins.interfaces.IS08PacketPlayerPosLook;

import net.minecraft.network.play.client.C03PacketPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * No Rotate also writes the rotation of the player's own position-and-look packet (C06), whose
 * rotation fields are C03PacketPlayer's.
 */
@Mixin(C03PacketPlayer.class)
public abstract class MixinC03PacketPlayer implements IS08PacketPlayerPosLook {

    @Shadow
    protected float yaw;
    @Shadow
    protected float pitch;

    @Override
    public void setYaw(final float yaw) {
        this.yaw = yaw;
    }

    @Override
    public void setPitch(final float pitch) {
        this.pitch = pitch;
    }
}
