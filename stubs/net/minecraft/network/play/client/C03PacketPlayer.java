// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C03PacketPlayer and the position-and-look packet the player sends.
package net.minecraft.network.play.client;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class C03PacketPlayer implements Packet<INetHandler> {
    protected double x, y, z;
    protected float yaw, pitch;
    protected boolean onGround;

    public C03PacketPlayer(boolean isOnGround) {
        onGround = isOnGround;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + ", yaw=" + yaw + ", pitch=" + pitch + ", onGround=" + onGround + "}";
    }

    /**
     * Minecraft's C06 also sets its moving and rotating flags, which are absent here.
     */
    public static class C06PacketPlayerPosLook extends C03PacketPlayer {
        public C06PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, boolean isOnGround) {
            super(isOnGround);
            this.x = x;
            this.y = y;
            this.z = z;
            this.yaw = yaw;
            this.pitch = pitch;
        }
    }
}
