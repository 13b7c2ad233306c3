// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C03PacketPlayer and its moving/looking variants.
package net.minecraft.network.play.client;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class C03PacketPlayer implements Packet<INetHandler> {
    protected double x, y, z;
    protected float yaw, pitch;
    protected boolean onGround, moving, rotating;

    public C03PacketPlayer() {
    }

    public C03PacketPlayer(boolean isOnGround) {
        onGround = isOnGround;
    }

    public double getPositionX() { return x; }

    public double getPositionY() { return y; }

    public double getPositionZ() { return z; }

    public float getYaw() { return yaw; }

    public float getPitch() { return pitch; }

    public boolean isOnGround() { return onGround; }

    public boolean isMoving() { return moving; }

    public boolean getRotating() { return rotating; }

    public void setMoving(boolean moving) { this.moving = moving; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + ", yaw=" + yaw + ", pitch=" + pitch + ", onGround=" + onGround + "}";
    }

    public static class C04PacketPlayerPosition extends C03PacketPlayer {
        public C04PacketPlayerPosition(double x, double y, double z, boolean isOnGround) {
            super(isOnGround);
            this.x = x;
            this.y = y;
            this.z = z;
            moving = true;
        }
    }

    public static class C05PacketPlayerLook extends C03PacketPlayer {
        public C05PacketPlayerLook(float yaw, float pitch, boolean isOnGround) {
            super(isOnGround);
            this.yaw = yaw;
            this.pitch = pitch;
            rotating = true;
        }
    }

    public static class C06PacketPlayerPosLook extends C03PacketPlayer {
        public C06PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, boolean isOnGround) {
            super(isOnGround);
            this.x = x;
            this.y = y;
            this.z = z;
            this.yaw = yaw;
            this.pitch = pitch;
            moving = true;
            rotating = true;
        }
    }
}
