// Stand-in for Minecraft 1.8.9's net.minecraft.client.multiplayer.WorldClient: the client's world, entities by server id.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class WorldClient extends World {
    public void addEntityToWorld(int entityID, Entity entity) {
        Entity old = getEntityByID(entityID);
        if (old != null) removeEntity(old);
        entity.setEntityId(entityID);
        spawnEntityInWorld(entity);
    }

    public Entity removeEntityFromWorld(int entityID) {
        Entity entity = getEntityByID(entityID);
        if (entity != null) removeEntity(entity);
        return entity;
    }
}
