package me.calrevel.nemui.utils.player;

import me.calrevel.nemui.client.Nemui;

import net.minecraft.entity.Entity;

/**
 * A single target shared by every caller. It stays null until it is set.
 */
public final class TargetUtil {
    private static Entity target;

    public static void onTickEvent() {
        Entity mouse = Nemui.mc.pointedEntity;
        if (mouse == null) return;
    }

    public static void setTarget(Entity entity) {
        target = entity;
    }

    public static Entity getTarget() {
        return target;
    }
}
