// Stand-in for Minecraft 1.8.9's net.minecraft.entity.item.EntityItem: a dropped item.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public EntityItem(World worldIn) {
        super(worldIn);
    }
}
