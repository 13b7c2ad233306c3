// Stand-in for Minecraft 1.8.9's net.minecraft.util.MovingObjectPosition: what the crosshair is on (set, not ray-traced).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    private BlockPos blockPos;
    public MovingObjectType typeOfHit;
    public EnumFacing sideHit;
    public Vec3 hitVec;
    public Entity entityHit;

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this(MovingObjectType.BLOCK, hitVec, side, pos);
    }

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side) {
        this(MovingObjectType.BLOCK, hitVec, side, BlockPos.ORIGIN);
    }

    public MovingObjectPosition(Entity entity) {
        this(entity, new Vec3(entity.posX, entity.posY, entity.posZ));
    }

    public MovingObjectPosition(Entity entity, Vec3 hitVec) {
        typeOfHit = MovingObjectType.ENTITY;
        entityHit = entity;
        this.hitVec = hitVec;
    }

    public MovingObjectPosition(MovingObjectType type, Vec3 hitVec, EnumFacing side, BlockPos pos) {
        typeOfHit = type;
        blockPos = pos;
        sideHit = side;
        this.hitVec = hitVec;
    }

    public BlockPos getBlockPos() { return blockPos; }

    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }
}
