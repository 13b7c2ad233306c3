package me.calrevel.nemui.mixins.interfaces;

/**
 * Write access to the rotation of a position-and-look packet.
 */
public interface IS08PacketPlayerPosLook {

    void setYaw(float yaw);

    void setPitch(float pitch);
}
