// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiScreen: a screen with buttons that takes the input while open.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import java.io.IOException;

public class GuiScreen extends Gui {
    protected Minecraft mc;
    public int width, height;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        // The game also returns focus to the world when no screen opens in its place; this stub
        // only closes the screen.
        if (keyCode == Keyboard.KEY_ESCAPE) mc.displayGuiScreen(null);
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    protected void mouseReleased(int mouseX, int mouseY, int state) {
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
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
            mouseClicked(x, y, button);
        } else if (button != -1) {
            mouseReleased(x, y, button);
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

    /**
     * Drawn here even with no world, where the game would tile a dirt background instead.
     */
    public void drawDefaultBackground() {
        drawGradientRect(0, 0, width, height, 0xC0101010, 0xD0101010);
    }

    public static boolean isShiftKeyDown() { return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT); }
}
