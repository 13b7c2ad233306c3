package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.HudModule;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.player.TargetUtil;
import me.calrevel.nemui.utils.render.RenderUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * HUD module that draws the current target's name and health. While the click GUI is open it
 * shows the player when there is no target, and is dragged with the left mouse button.
 */
public final class TargetHud extends HudModule {

    public TargetHud() {
        super("Target Hud", Category.Visual, "Shows your current target");
        this.setBounds(10, 108, 100, 28);
    }

    @Override
    public void on2DRenderEvent() {
        boolean guiOpen = Nemui.mc.currentScreen == Nemui.inst.guiManager.clickGui;
        Entity target = TargetUtil.getTarget();
        if (target == null && guiOpen) target = Nemui.mc.thePlayer;
        if (!(target instanceof EntityLivingBase)) return;

        if (guiOpen) {
            if (!MouseUtils.isButtonDown(0)) this.dragging = false;
            else if (!this.dragging && this.mouseOver()) {
                this.dragging = true;
                this.dragX = MouseUtils.mouseX - this.posX;
                this.dragY = MouseUtils.mouseY - this.posY;
            }
            this.onDragEvent(MouseUtils.mouseX, MouseUtils.mouseY);
            this.checkPositionsOutOfBounds();
        }

        EntityLivingBase living = (EntityLivingBase) target;
        String health = String.format("%.1f HP", living.getHealth());
        this.setBounds(this.posX, this.posY, (int) Math.max(100, RenderUtils.getStringWidth(living.getName()) + 8), 28);

        if (this.drawBackground.getValue()) RenderUtils.drawRectRounded(this.posX, this.posY, this.width, this.height, this.radiusSetting.getValue(), background);
        RenderUtils.drawTextSmooth(living.getName(), this.posX + 4, this.posY + 4, font);
        RenderUtils.drawTextSmoothSmall(health, this.posX + this.width - 4 - RenderUtils.getStringWidthSmall(health), this.posY + 5, font);
        RenderUtils.drawRect(this.posX + 4, this.posY + 19, (this.width - 8) * living.getHealth() / living.getMaxHealth(), 4, ColorUtils.lightGreenNormal);
    }
}
