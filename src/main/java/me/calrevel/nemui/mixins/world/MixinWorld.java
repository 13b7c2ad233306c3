package me.calrevel.nemui.mixins.world;

import java.util.Random;

import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("all")
@Mixin(World.class)
public class MixinWorld {
    @Final
    @Shadow
    public final Random rand = new Random();
}
