// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiButton: a clickable box (no font renderer here: the text is not drawn).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int id, xPosition, yPosition;
    protected int width, height;
    public String displayString;
    public boolean enabled = true, visible = true;
    protected boolean hovered;

    public GuiButton(int buttonId, int x, int y, String buttonText) {
        this(buttonId, x, y, 200, 20, buttonText);
    }

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        id = buttonId;
        xPosition = x;
        yPosition = y;
        width = widthIn;
        height = heightIn;
        displayString = buttonText;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) return;
        hovered = isInside(mouseX, mouseY);
        drawRect(xPosition, yPosition, xPosition + width, yPosition + height,
                !enabled ? 0xFF404040 : hovered ? 0xFF8080A0 : 0xFF707070);
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && visible && isInside(mouseX, mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public boolean isMouseOver() { return hovered; }

    public int getButtonWidth() { return width; }

    private boolean isInside(int x, int y) {
        return x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
    }
}
