// Stand-in for Minecraft 1.8.9's net.minecraft.util.EnumFacing: the six block faces with their offsets.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, 1, "down", 0, -1, 0),
    UP(1, 0, "up", 0, 1, 0),
    NORTH(2, 3, "north", 0, 0, -1),
    SOUTH(3, 2, "south", 0, 0, 1),
    WEST(4, 5, "west", -1, 0, 0),
    EAST(5, 4, "east", 1, 0, 0);

    private final int opposite, offsetX, offsetY, offsetZ;

    EnumFacing(int index, int opposite, String name, int x, int y, int z) {
        this.opposite = opposite;
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    public EnumFacing getOpposite() { return values()[opposite]; }

    public int getFrontOffsetX() { return offsetX; }

    public int getFrontOffsetY() { return offsetY; }

    public int getFrontOffsetZ() { return offsetZ; }
}
