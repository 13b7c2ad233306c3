// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiNewChat: chat lines go to standard output and a list.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;

import java.util.ArrayList;
import java.util.List;

public class GuiNewChat extends Gui {
    /** The unformatted text of every line printed, oldest first. */
    public final List<String> chatLines = new ArrayList<>();

    public GuiNewChat(Minecraft mcIn) {
    }

    public void printChatMessage(IChatComponent component) {
        chatLines.add(component.getUnformattedText());
        System.out.println("[CHAT] " + component.getUnformattedText());
    }

    public void clearChatMessages() { chatLines.clear(); }
}
