// Stand-in for Minecraft 1.8.9's net.minecraft.util.Vec3: an immutable double vector.
package net.minecraft.util;

public class Vec3 {
    public final double xCoord, yCoord, zCoord;

    /**
     * A -0.0 coordinate is kept here; Minecraft's constructor turns it into 0.0.
     */
    public Vec3(double x, double y, double z) {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }

    public Vec3 addVector(double x, double y, double z) { return new Vec3(xCoord + x, yCoord + y, zCoord + z); }

    public Vec3 subtract(Vec3 v) { return addVector(-v.xCoord, -v.yCoord, -v.zCoord); }

    public double dotProduct(Vec3 v) { return xCoord * v.xCoord + yCoord * v.yCoord + zCoord * v.zCoord; }

    public double squareDistanceTo(Vec3 v) { Vec3 d = v.subtract(this); return d.dotProduct(d); }

    public double distanceTo(Vec3 v) { return Math.sqrt(squareDistanceTo(v)); }

    @Override
    public String toString() { return "(" + xCoord + ", " + yCoord + ", " + zCoord + ")"; }
}
