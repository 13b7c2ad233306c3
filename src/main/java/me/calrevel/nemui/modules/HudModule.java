package me.calrevel.nemui.modules;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.animations.normal.Animation;
import me.calrevel.nemui.utils.render.animations.simple.AnimationUtils;

public class HudModule extends Module {

    public int posX = 0, posY = 0, width = 0, height = 0, dragX = 0, dragY = 0;
    public boolean dragging = false;
    public final Animation introAnimation = AnimationUtils.getAnimation();
    public boolean closing = false;
    public BooleanSetting drawBackground = new BooleanSetting("Background", "Draws the background", true);
    public ValueSetting radiusSetting = new ValueSetting("Radius", 4.0, 1.0, 10.0);

    public HudModule(final String name, final Category cat, final String description) {
        super(name, cat, description, (byte) 2);
        this.type = 2;
        this.addSetting(this.drawBackground);
        this.addSetting(this.radiusSetting);
    }

    public final void setBounds(final int posX, final int posY, final int width, final int height) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
    }

    public final int[] getBounds() {
        return new int[]{this.posX, this.posY, this.width, this.height};
    }

    public final boolean mouseOver() {
        return MouseUtils.isInside(this.posX, this.posY, this.width, this.height);
    }

    public final void onDragEvent(final int mouseX, final int mouseY) {
        if (this.dragging) {
            this.posX = mouseX - this.dragX;
            this.posY = mouseY - this.dragY;
        }
    }

    public final void checkPositionsOutOfBounds() {
        final int boundsX = this.posX + this.width;
        final int boundsY = this.posY + this.height;
        if (boundsX < 0) this.posX = 4;
        if (boundsY < 0) this.posY = 4;
        if (boundsX > Nemui.sr.getScaledWidth()) this.posX = Nemui.sr.getScaledWidth() - (this.width + 4);
        if (boundsY > Nemui.sr.getScaledHeight()) this.posY = Nemui.sr.getScaledHeight() - (this.height + 4);
    }
}
