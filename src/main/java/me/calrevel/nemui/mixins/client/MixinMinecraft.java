package me.calrevel.nemui.mixins.client;

import me.calrevel.nemui.modules.impl.other.FastPlace;
import me.calrevel.nemui.modules.impl.other.HitDelay;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MixinMinecraft {

    @Shadow
    private int rightClickDelayTimer;
    @Shadow
    private int leftClickCounter;

    /**
     * Each tick, before the game reads its keys: Fast Place clears the delay between uses, Hit
     * Delay the wait after a missed attack, each while its flag is set.
     */
    @Inject(method = "runTick", at = @At("HEAD"))
    public void runTick(CallbackInfo ci) {
        if (FastPlace.enabled) this.rightClickDelayTimer = 0;
        if (HitDelay.enabled) this.leftClickCounter = 0;
    }
}
