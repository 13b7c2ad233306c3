package me.calrevel.nemui.mixins.render;

import java.awt.Color;

import me.calrevel.nemui.modules.impl.useless.LunarTweaks;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.render.RenderUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiButton.class)
public abstract class MixinGuiButton extends Gui {

    @Shadow
    public int xPosition;
    @Shadow
    public int yPosition;
    @Shadow
    protected int width;
    @Shadow
    protected int height;
    @Shadow
    public String displayString;
    @Shadow
    public boolean enabled;
    @Shadow
    public boolean visible;
    @Shadow
    protected boolean hovered;

    /**
     * Lunar Tweaks > Change Color Based On Gui: buttons take Gui > Mode's background (lighter while
     * hovered, darker while disabled) with the label in its font colour.
     */
    @Inject(method = "drawButton", at = @At("HEAD"), cancellable = true)
    public void drawButton(Minecraft mc, int mouseX, int mouseY, CallbackInfo ci) {
        if (!LunarTweaks.enabled || !LunarTweaks.changeColorBasedOnGui.getValue() || !this.visible) return;
        ci.cancel();

        this.hovered = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
        Color background = !this.enabled ? ColorUtils.backgroundColor.darker() : this.hovered ? ColorUtils.backgroundColor.brighter() : ColorUtils.backgroundColor;
        RenderUtils.drawRect(this.displayString, this.xPosition, this.yPosition, this.width, this.height, background);
    }
}
