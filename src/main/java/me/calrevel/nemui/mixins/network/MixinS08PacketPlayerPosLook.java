package me.calrevel.nemui.mixins.network;

import me.calrevel.nemui.mixins.interfaces.IS08PacketPlayerPosLook;

import net.minecraft.network.play.server.S08PacketPlayerPosLook;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * No Rotate writes the rotation the server sets through this.
 */
@Mixin(S08PacketPlayerPosLook.class)
public abstract class MixinS08PacketPlayerPosLook implements IS08PacketPlayerPosLook {

    @Shadow
    private float yaw;
    @Shadow
    private float pitch;

    @Override
    public void setYaw(final float yaw) {
        this.yaw = yaw;
    }

    @Override
    public void setPitch(final float pitch) {
        this.pitch = pitch;
    }
}
