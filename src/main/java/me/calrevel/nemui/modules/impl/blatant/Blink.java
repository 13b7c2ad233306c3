package me.calrevel.nemui.modules.impl.blatant;

import java.util.ArrayList;
import java.util.List;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.event.impl.EventSendPacket;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.player.NcpUtils;

import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;

public final class Blink extends Module {

    private final List<Packet<?>> packets = new ArrayList<>();

    public Blink() {
        super("Blink", Category.Blatant, "Holds your movement packets and sends them at once");
    }

    // On a tick, once a player exists: the config may turn Blink on before a world is joined
    @Override
    public void onTickEvent() {
        NcpUtils.spawn();
    }

    // Runs once this module is unregistered, so the packets sent here are not held again
    @Override
    public void onDisableEvent() {
        for (Packet<?> packet : this.packets) Nemui.mc.getNetHandler().addToSendQueue(packet);
        if (!this.packets.isEmpty()) ClientUtils.addLogToChat(this.getName() + ": sent " + this.packets.size() + " packets");
        this.packets.clear();
        NcpUtils.despawn();
    }

    public void onEvent(EventSendPacket e) {
        if (e.packet instanceof C03PacketPlayer) {
            this.packets.add(e.packet);
            e.cancelled = true;
        }
    }
}
