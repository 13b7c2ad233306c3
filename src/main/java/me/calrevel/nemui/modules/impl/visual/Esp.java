package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public final class Esp extends Module {

    public Esp() {
        super("Esp", Category.Visual, "Allows you to see players through walls");
    }

    @Override
    public void on3DRenderEvent() {
        RenderManager rm = Nemui.mc.getRenderManager();
        // Lines without texture or depth test, so walls do not hide them; popAttrib undoes it all
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LINE_BIT | GL11.GL_CURRENT_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glLineWidth(2F);
        ColorUtils.setColor(ColorUtils.lightRedNormal);

        for (Entity entity : Nemui.mc.theWorld.loadedEntityList) {
            if (!Utils.Combat.isValidTarget(entity, true, false)) continue;

            AxisAlignedBB box = entity.getEntityBoundingBox().offset(-rm.viewerPosX, -rm.viewerPosY, -rm.viewerPosZ);
            double[] x = {box.minX, box.maxX, box.maxX, box.minX, box.minX}, z = {box.minZ, box.minZ, box.maxZ, box.maxZ, box.minZ};
            // Bottom and top loops, then the four upright edges
            for (double y : new double[]{box.minY, box.maxY}) {
                GL11.glBegin(GL11.GL_LINE_STRIP);
                for (int i = 0; i < 5; i++) GL11.glVertex3d(x[i], y, z[i]);
                GL11.glEnd();
            }
            GL11.glBegin(GL11.GL_LINES);
            for (int i = 0; i < 4; i++) {
                GL11.glVertex3d(x[i], box.minY, z[i]);
                GL11.glVertex3d(x[i], box.maxY, z[i]);
            }
            GL11.glEnd();
        }

        GL11.glPopAttrib();
    }
}
