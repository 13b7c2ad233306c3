// Stand-in for Minecraft 1.8.9's net.minecraft.util.MovingObjectPosition: what the crosshair is on (set, not ray-traced).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    private BlockPos blockPos;
    public MovingObjectType typeOfHit;

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this(MovingObjectType.BLOCK, hitVec, side, pos);
    }

    public MovingObjectPosition(Entity entity) {
        this(entity, new Vec3(entity.posX, entity.posY, entity.posZ));
    }

    /**
     * Hit vector and entity are dropped here; Minecraft keeps them in hitVec and entityHit.
     */
    public MovingObjectPosition(Entity entity, Vec3 hitVec) {
        typeOfHit = MovingObjectType.ENTITY;
    }

    public MovingObjectPosition(MovingObjectType type, Vec3 hitVec, EnumFacing side, BlockPos pos) {
        typeOfHit = type;
        blockPos = pos;
    }

    public BlockPos getBlockPos() { return blockPos; }

    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }
}
