package me.calrevel.nemui.event.impl;

import net.minecraft.network.Packet;

/**
 * Posted through EventManager for each packet the client sends or receives.
 */
public final class EventSendPacket {

    public final Packet<?> packet;

    public EventSendPacket(final Packet<?> packet) {
        this.packet = packet;
    }
}
