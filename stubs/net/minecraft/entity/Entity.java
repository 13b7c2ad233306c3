// Stand-in for Minecraft 1.8.9's net.minecraft.entity.Entity: plain state, only the members Nemui and the runner use.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;
    private int entityId = nextEntityID++;
    public World worldObj;
    public double posX, posY, posZ, motionX, motionY, motionZ;
    public double lastTickPosX, lastTickPosY, lastTickPosZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch, fallDistance;
    public float width = 0.6F, height = 1.8F;
    public boolean onGround, isDead;
    public int ticksExisted;
    private boolean sneaking, sprinting, eating, invisible;

    public Entity(World worldIn) {
        worldObj = worldIn;
    }

    public int getEntityId() { return entityId; }

    public void setEntityId(int id) { entityId = id; }

    public World getEntityWorld() { return worldObj; }

    /**
     * The class's simple name stands in for the game's name, which is a custom name tag or the
     * translated entity name.
     */
    public String getName() { return getClass().getSimpleName(); }

    /** One game tick: the last position and rotation become the previous ones. There is no physics. */
    public void onUpdate() {
        lastTickPosX = posX;
        lastTickPosY = posY;
        lastTickPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        ticksExisted++;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        lastTickPosX = x;
        lastTickPosY = y;
        lastTickPosZ = z;
        prevRotationYaw = rotationYaw = yaw;
        prevRotationPitch = rotationPitch = pitch;
        setPosition(x, y, z);
    }

    public void setDead() { isDead = true; }

    public boolean isEntityAlive() { return !isDead; }

    public boolean isSneaking() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public boolean isSprinting() { return sprinting; }

    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }

    /**
     * Nothing here sets eating, so this is always false; the game reads the entity's shared eating
     * flag.
     */
    public boolean isEating() { return eating; }

    public boolean isInvisible() { return invisible; }

    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    public boolean isInvisibleToPlayer(EntityPlayer player) { return isInvisible(); }

    public float getEyeHeight() { return height * 0.85F; }

    public float getCollisionBorderSize() { return 0.1F; }

    public AxisAlignedBB getEntityBoundingBox() {
        double w = width / 2.0D;
        return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + height, posZ + w);
    }

    public BlockPos getPosition() { return new BlockPos(posX, posY + 0.5D, posZ); }

    public double getDistanceSq(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistanceSqToEntity(Entity e) { return getDistanceSq(e.posX, e.posY, e.posZ); }

    public float getDistanceToEntity(Entity e) { return (float) Math.sqrt(getDistanceSqToEntity(e)); }

    @Override
    public String toString() {
        // Unlike the game, leaves out the world name and prints coordinates unrounded rather than
        // to two decimals.
        return getClass().getSimpleName() + "['" + getName() + "'/" + entityId + ", x=" + posX + ", y=" + posY + ", z=" + posZ + "]";
    }
}
