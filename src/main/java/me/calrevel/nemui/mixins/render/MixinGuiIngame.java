package me.calrevel.nemui.mixins.render;

import java.awt.Color;

import me.calrevel.nemui.modules.impl.visual.Hotbar;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.render.RenderUtils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiIngame.class)
public abstract class MixinGuiIngame extends Gui {

    @Shadow
    @Final
    private Minecraft mc;

    // The selection box's x, sliding toward the held slot while Animation is on.
    private final SimpleAnimation selectionX = new SimpleAnimation(0.0F);

    @Shadow
    protected abstract void renderHotbarItem(int index, int xPos, int yPos, float partialTicks, EntityPlayer player);

    /**
     * Hotbar: while on, the hotbar is drawn on a background by Background Mode (Nemui: the Gui
     * colours, rounded; Chill: plain translucent), its selection box sliding to the held slot when
     * Animation is on. The items are the game's.
     */
    @Inject(method = "renderTooltip", at = @At("HEAD"), cancellable = true)
    public void renderTooltip(ScaledResolution sr, float partialTicks, CallbackInfo ci) {
        if (!Hotbar.enabled || !(this.mc.getRenderViewEntity() instanceof EntityPlayer)) return;
        ci.cancel();

        EntityPlayer player = (EntityPlayer) this.mc.getRenderViewEntity();
        int x = sr.getScaledWidth() / 2 - 91;
        int y = sr.getScaledHeight() - 22;
        int slotX = x - 1 + player.inventory.currentItem * 20;

        if (Hotbar.animation.getValue()) this.selectionX.setAnimation(slotX, 16);
        else this.selectionX.setValue(slotX);

        if (Hotbar.backgroundMode.getCurrentMode().equals("Nemui")) {
            RenderUtils.drawRectRounded(x, y, 182, 22, 4.0F, ColorUtils.backgroundColor);
            RenderUtils.drawRectRounded(this.selectionX.getValueF(), y - 1, 24, 24, 4.0F, ColorUtils.backgroundGradient);
        } else {
            RenderUtils.drawRect(x, y, 182, 22, new Color(0, 0, 0, 90));
            RenderUtils.drawRect(this.selectionX.getValueF(), y - 1, 24, 24, new Color(255, 255, 255, 60));
        }

        for (int i = 0; i < 9; i++) this.renderHotbarItem(i, x + i * 20 + 3, y + 3, partialTicks, player);
    }
}
