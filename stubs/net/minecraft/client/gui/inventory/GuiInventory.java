// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.inventory.GuiInventory: drawing an entity is the game's renderer; the stand-in keeps the last entity it was asked to draw.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

public class GuiInventory {
    public static EntityLivingBase lastDrawnEntity;

    public static void drawEntityOnScreen(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase ent) {
        lastDrawnEntity = ent;
    }
}
