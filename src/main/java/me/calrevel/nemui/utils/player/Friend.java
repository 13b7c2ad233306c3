package me.calrevel.nemui.utils.player;

import java.time.LocalDate;

import net.minecraft.entity.Entity;

/**
 * Records who was added as a friend and on which day.
 */
public class Friend {
    public Entity entity;
    /**
     * Only the calendar date from the system clock is kept, with no time of day.
     */
    public LocalDate timeAdded;

    public Friend(Entity entity) {
        this.entity = entity;
        this.timeAdded = LocalDate.now();
    }
}
