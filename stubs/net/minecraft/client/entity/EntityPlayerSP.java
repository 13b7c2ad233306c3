// Stand-in for Minecraft 1.8.9's net.minecraft.client.entity.EntityPlayerSP: the local player; reports its position and look each tick.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * Every tick this stub queues a full position-and-look packet, while the game sends one only on
 * change, often a smaller kind.
 */
public class EntityPlayerSP extends AbstractClientPlayer {
    public final NetHandlerPlayClient sendQueue;
    protected Minecraft mc;

    public EntityPlayerSP(Minecraft mcIn, World worldIn, NetHandlerPlayClient netHandler) {
        super(worldIn, mcIn.getSession().getProfile());
        mc = mcIn;
        sendQueue = netHandler;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        onUpdateWalkingPlayer();
    }

    public void onUpdateWalkingPlayer() {
        sendQueue.addToSendQueue(new C03PacketPlayer.C06PacketPlayerPosLook(posX, posY, posZ, rotationYaw, rotationPitch, onGround));
    }

    public void addChatMessage(IChatComponent component) {
        mc.ingameGUI.getChatGUI().printChatMessage(component);
    }
}
