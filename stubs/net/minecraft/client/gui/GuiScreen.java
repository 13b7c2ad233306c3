// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiScreen: a screen with buttons that takes the input while open.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends Gui {
    protected Minecraft mc;
    public int width, height;
    protected List<GuiButton> buttonList = new ArrayList<>();
    private GuiButton selectedButton;
    private int eventButton = -1;
    private long lastMouseEvent;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttonList) button.drawButton(mc, mouseX, mouseY);
    }

    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) mc.displayGuiScreen(null);
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(buttonList))
            if (button.mousePressed(mc, mouseX, mouseY)) {
                selectedButton = button;
                actionPerformed(button);
            }
    }

    protected void mouseReleased(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.mouseReleased(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void actionPerformed(GuiButton button) throws IOException {
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    /** The current LWJGL mouse event, in scaled GUI coordinates (origin top left). */
    public void handleMouseInput() throws IOException {
        int x = Mouse.getEventX() * width / mc.displayWidth;
        int y = height - Mouse.getEventY() * height / mc.displayHeight - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            eventButton = button;
            lastMouseEvent = Minecraft.getSystemTime();
            mouseClicked(x, y, button);
        } else if (button != -1) {
            eventButton = -1;
            mouseReleased(x, y, button);
        } else if (eventButton != -1 && lastMouseEvent > 0L) {
            mouseClickMove(x, y, eventButton, Minecraft.getSystemTime() - lastMouseEvent);
        }
    }

    /** The current LWJGL key event: a key going down is typed. */
    public void handleKeyboardInput() throws IOException {
        if (Keyboard.getEventKeyState()) keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public void onResize(Minecraft mc, int width, int height) {
        setWorldAndResolution(mc, width, height);
    }

    public void drawDefaultBackground() {
        drawGradientRect(0, 0, width, height, 0xC0101010, 0xD0101010);
    }

    public boolean doesGuiPauseGame() { return true; }

    public static boolean isShiftKeyDown() { return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54); }

    public static boolean isCtrlKeyDown() { return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157); }
}
