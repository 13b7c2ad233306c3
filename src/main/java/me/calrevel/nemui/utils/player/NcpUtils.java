package me.calrevel.nemui.utils.player;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.utils.other.ClientUtils;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;

/**
 * Holds at most one client-side copy of the local player, which is added to and removed from the
 * current world.
 */
public final class NcpUtils {
    private static boolean isSpawned = false;
    private static EntityOtherPlayerMP me;

    public static void spawn() {
        if (!isSpawned) {
            // A second copy is refused even if the flag and the field ever disagree.
            if (me != null) return;

            EntityPlayerSP player = Nemui.mc.thePlayer;
            me = new EntityOtherPlayerMP(player.getEntityWorld(), player.getGameProfile());
            me.setPosition(player.posX, player.posY, player.posZ);
            me.setSneaking(player.isSneaking());
            me.setSprinting(player.isSprinting());
            me.inventory.currentItem = player.inventory.currentItem;

            try {
                // Slots 0 to 4 are the held item and then the four armour pieces. A failure here
                // is logged and the copy still spawns.
                for (int i = 0; i < 5; i++) {
                    me.setCurrentItemOrArmor(i, player.getEquipmentInSlot(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This reads the copy's own held item, so it must come after slot 0 has been copied.
            me.setItemInUse(me.getCurrentEquippedItem(), player.getItemInUseCount());
            me.rotationYaw = player.rotationYaw;
            me.rotationPitch = player.rotationPitch;
            me.rotationYawHead = player.rotationYawHead;
            me.renderYawOffset = player.renderYawOffset;
            Nemui.mc.theWorld.addEntityToWorld(me.getEntityId(), me);
            ClientUtils.addLogToChat("Ncp Utils: Spawned");
            isSpawned = true;
        }
    }

    public static void despawn() {
        if (isSpawned) {
            // The field is never null here, because spawn sets it before it sets the flag.
            Nemui.mc.theWorld.removeEntityFromWorld(me.getEntityId());
            me = null;
            ClientUtils.addLogToChat("Ncp Utils: Despawned");
            isSpawned = false;
        }
    }

    public static EntityOtherPlayerMP getNCP() {
        return me;
    }
}
