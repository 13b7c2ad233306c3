package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

public final class CollideSpeed extends Module {

    public final ValueSetting speed = new ValueSetting("Speed", "Added to your speed per player you touch", 0.08, 0.01, 0.5);

    public CollideSpeed() {
        super("Collide Speed", Category.Blatant, "Speeds you up while you touch another player");
        this.addSetting(this.speed);
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) return;

        EntityPlayerSP player = Nemui.mc.thePlayer;
        double motion = Math.hypot(player.motionX, player.motionZ);
        if (motion == 0) return;

        AxisAlignedBB box = player.getEntityBoundingBox().expand(player.getCollisionBorderSize(), player.getCollisionBorderSize(), player.getCollisionBorderSize());
        int touching = 0;
        for (Entity entity : Nemui.mc.theWorld.loadedEntityList)
            if (Utils.Combat.isValidTarget(entity, true, false) && box.intersectsWith(entity.getEntityBoundingBox())) touching++;

        // Adds Speed per player along the way you move
        double factor = 1 + this.speed.getValue() * touching / motion;
        player.motionX *= factor;
        player.motionZ *= factor;
    }
}
