// Stand-in for Minecraft 1.8.9's net.minecraft.util.BlockPos (Vec3i folded in): an immutable block position.
package net.minecraft.util;

public class BlockPos {
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.floor_double(x), MathHelper.floor_double(y), MathHelper.floor_double(z));
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public BlockPos add(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos add(double dx, double dy, double dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos up() { return up(1); }

    public BlockPos up(int n) { return offset(EnumFacing.UP, n); }

    public BlockPos down() { return down(1); }

    public BlockPos down(int n) { return offset(EnumFacing.DOWN, n); }

    public BlockPos north() { return north(1); }

    public BlockPos north(int n) { return offset(EnumFacing.NORTH, n); }

    public BlockPos south() { return south(1); }

    public BlockPos south(int n) { return offset(EnumFacing.SOUTH, n); }

    public BlockPos west() { return west(1); }

    public BlockPos west(int n) { return offset(EnumFacing.WEST, n); }

    public BlockPos east() { return east(1); }

    public BlockPos east(int n) { return offset(EnumFacing.EAST, n); }

    public BlockPos offset(EnumFacing facing) { return offset(facing, 1); }

    public BlockPos offset(EnumFacing facing, int n) {
        return add(facing.getFrontOffsetX() * n, facing.getFrontOffsetY() * n, facing.getFrontOffsetZ() * n);
    }

    public double distanceSq(double toX, double toY, double toZ) {
        double dx = x - toX, dy = y - toY, dz = z - toZ;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSq(BlockPos to) { return distanceSq(to.x, to.y, to.z); }

    public double distanceSqToCenter(double toX, double toY, double toZ) {
        return distanceSq(toX - 0.5D, toY - 0.5D, toZ - 0.5D);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
