package me.calrevel.nemui.utils.other;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.impl.visual.GuiModule;

import net.minecraft.util.ChatComponentText;

public final class ClientUtils {

    /**
     * Writes to the player's chat while Gui: Show Logs is on. Before a player exists (start-up,
     * config load) the line is dropped.
     */
    public static void addLogToChat(final String msg) {
        if (!GuiModule.showLogs.getValue() || Nemui.mc == null || Nemui.mc.thePlayer == null) return;

        Nemui.mc.thePlayer.addChatMessage(new ChatComponentText("[Nemui] " + msg));
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("dd.MM.yyyy").format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }
}
