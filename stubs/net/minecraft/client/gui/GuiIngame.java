// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiIngame: the overlay pass posts RenderGameOverlayEvent; the HUD is the game's renderer.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.RenderGameOverlayEvent;

public class GuiIngame extends Gui {
    private final Minecraft mc;
    private final GuiNewChat persistantChatGUI;

    public GuiIngame(Minecraft mcIn) {
        mc = mcIn;
        persistantChatGUI = new GuiNewChat(mcIn);
    }

    public void renderGameOverlay(float partialTicks) {
        EventBus.callEvent(new RenderGameOverlayEvent.Pre(partialTicks));
        EventBus.callEvent(new RenderGameOverlayEvent.Post(partialTicks));
    }

    public GuiNewChat getChatGUI() { return persistantChatGUI; }

    /** The hotbar and the items in it are the game's renderer: nothing is drawn here. */
    protected void renderTooltip(ScaledResolution sr, float partialTicks) {
    }

    private void renderHotbarItem(int index, int xPos, int yPos, float partialTicks, EntityPlayer player) {
    }
}
