package me.calrevel.nemui.modules.impl.other;

import java.util.ArrayList;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

import net.minecraft.entity.Entity;

public final class MiddleClick extends Module {

    public static boolean enabled;

    private final static ArrayList<Entity> friends = new ArrayList<>();

    public MiddleClick() {
        super("Middle Click", Category.Other, "Allows you to use middle click entities to ignore them");
        toggle();
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

    public static ArrayList<Entity> getFriends() {
        return friends;
    }
}
