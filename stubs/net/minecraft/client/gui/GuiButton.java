// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiButton: a clickable box (no font renderer here: the text is not drawn).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int xPosition, yPosition;
    protected int width, height;
    public String displayString;
    public boolean enabled = true, visible = true;
    protected boolean hovered;

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) return;
        hovered = isInside(mouseX, mouseY);
        drawRect(xPosition, yPosition, xPosition + width, yPosition + height,
                !enabled ? 0xFF404040 : hovered ? 0xFF8080A0 : 0xFF707070);
    }

    private boolean isInside(int x, int y) {
        return x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
    }
}
