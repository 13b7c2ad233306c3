// Stand-in for Minecraft 1.8.9's net.minecraft.world.World: placed blocks (air elsewhere) and loaded entities.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

import java.util.*;

public abstract class World implements IBlockAccess {
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    @Override
    public IBlockState getBlockState(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.air.getDefaultState();
    }

    /**
     * Always true here; Minecraft returns false outside the height range or for an unchanged
     * block, and updates light.
     */
    public boolean setBlockState(BlockPos pos, IBlockState state) {
        if (state.getBlock() == Blocks.air) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean setBlockToAir(BlockPos pos) { return setBlockState(pos, Blocks.air.getDefaultState()); }

    @Override
    public boolean isAirBlock(BlockPos pos) { return getBlockState(pos).getBlock() == Blocks.air; }

    /** The first placed block on the segment from start to end, walked in steps of 1/16 block, and the face it is entered by; null if none. */
    public MovingObjectPosition rayTraceBlocks(Vec3 start, Vec3 end) {
        int steps = (int) Math.ceil(start.distanceTo(end) * 16.0D);
        BlockPos last = new BlockPos(start.xCoord, start.yCoord, start.zCoord);
        for (int i = 0; i <= steps; i++) {
            double f = steps == 0 ? 0.0D : (double) i / steps;
            Vec3 at = new Vec3(start.xCoord + (end.xCoord - start.xCoord) * f, start.yCoord + (end.yCoord - start.yCoord) * f, start.zCoord + (end.zCoord - start.zCoord) * f);
            BlockPos pos = new BlockPos(at.xCoord, at.yCoord, at.zCoord);
            if (!isAirBlock(pos)) {
                EnumFacing side = pos.getX() != last.getX() ? (pos.getX() > last.getX() ? EnumFacing.WEST : EnumFacing.EAST)
                        : pos.getY() != last.getY() ? (pos.getY() > last.getY() ? EnumFacing.DOWN : EnumFacing.UP)
                        : pos.getZ() > last.getZ() ? EnumFacing.NORTH : EnumFacing.SOUTH;
                // The hit vector is the first sample inside the block, not Minecraft's exact face
                // point.
                return new MovingObjectPosition(at, side, pos);
            }
            last = pos;
        }
        return null;
    }

    /** There is no light engine: every position has full sky and block light. */
    @Override
    public int getCombinedLight(BlockPos pos, int lightValue) { return 15 << 20 | 15 << 4; }

    public boolean spawnEntityInWorld(Entity entity) {
        loadedEntityList.add(entity);
        return true;
    }

    /**
     * The entity leaves the list at once here; Minecraft only marks it dead and unloads it during
     * updateEntities.
     */
    public void removeEntity(Entity entity) {
        entity.setDead();
        loadedEntityList.remove(entity);
    }

    public Entity getEntityByID(int id) {
        for (Entity entity : loadedEntityList)
            if (entity.getEntityId() == id) return entity;
        return null;
    }

    /** One tick of every loaded entity; dead ones are unloaded. */
    public void updateEntities() {
        for (Entity entity : new ArrayList<>(loadedEntityList))
            if (!entity.isDead) entity.onUpdate();
        loadedEntityList.removeIf(entity -> entity.isDead);
    }
}
