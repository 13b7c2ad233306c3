// Stand-in for Minecraft 1.8.9's net.minecraft.world.World: placed blocks (air elsewhere) and loaded entities.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

import java.util.*;

public abstract class World implements IBlockAccess {
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    @Override
    public IBlockState getBlockState(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.air.getDefaultState();
    }

    public boolean setBlockState(BlockPos pos, IBlockState state) {
        if (state.getBlock() == Blocks.air) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean setBlockToAir(BlockPos pos) { return setBlockState(pos, Blocks.air.getDefaultState()); }

    @Override
    public boolean isAirBlock(BlockPos pos) { return getBlockState(pos).getBlock() == Blocks.air; }

    /** There is no light engine: every position has full sky and block light. */
    @Override
    public int getCombinedLight(BlockPos pos, int lightValue) { return 15 << 20 | 15 << 4; }

    public boolean spawnEntityInWorld(Entity entity) {
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer player) playerEntities.add(player);
        return true;
    }

    public void removeEntity(Entity entity) {
        entity.setDead();
        loadedEntityList.remove(entity);
        playerEntities.remove(entity);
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
        playerEntities.removeIf(entity -> entity.isDead);
    }
}
