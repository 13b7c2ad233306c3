package me.calrevel.nemui.modules.impl.useless;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.event.impl.EventSendPacket;
import me.calrevel.nemui.mixins.interfaces.IS08PacketPlayerPosLook;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.ClientUtils;

import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public final class NoRotate extends Module {

    public static final ModeSetting mode = new ModeSetting("Mode", "Cancel", new String[]{"Cancel", "Last Tick", "Edit Both", "Edit Yaw", "Edit Pitch"});

    public static final ValueSetting editedYaw = new ValueSetting("Yaw", 0D, 0D, 360D);
    public static final ValueSetting editedPitch = new ValueSetting("Pitch", 0D, -90D, 90D);

    public static boolean enabled;

    public NoRotate() {
        super("No Rotate", Category.Useless, "Prevents the server from setting your rotations");

        this.addSetting(mode);
        this.addSetting(new SpaceSetting());
        this.addSetting(editedYaw);
        this.addSetting(editedPitch);
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

    public void onEvent(EventSendPacket e) {
        ClientUtils.addLogToChat("Packet: " + e.packet.toString());

        if (e.packet instanceof S08PacketPlayerPosLook || e.packet instanceof C03PacketPlayer.C06PacketPlayerPosLook) {
            IS08PacketPlayerPosLook packet = (IS08PacketPlayerPosLook) e.packet;

            // Change rotations depending on selected mode
            switch (mode.getCurrentMode()) {
                case "Cancel":
                    packet.setYaw(Nemui.mc.thePlayer.rotationYaw);
                    packet.setPitch(Nemui.mc.thePlayer.rotationPitch);
                    break;

                case "Last Tick":
                    packet.setYaw(Nemui.mc.thePlayer.prevRotationYaw);
                    packet.setPitch(Nemui.mc.thePlayer.prevRotationPitch);
                    break;

                case "Edit Both":
                    packet.setYaw(editedYaw.getValueF());
                    packet.setPitch(editedPitch.getValueF());
                    break;

                case "Edit Yaw":
                    packet.setYaw(editedYaw.getValueF());
                    break;

                case "Edit Pitch":
                    packet.setPitch(editedPitch.getValueF());
                    break;
            }

            ClientUtils.addLogToChat(this.getName() + ": " + mode.getCurrentMode() + " cancelled");
        }
    }
}
