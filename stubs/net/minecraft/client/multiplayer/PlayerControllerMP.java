// Stand-in for Minecraft 1.8.9's net.minecraft.client.multiplayer.PlayerControllerMP: keeps the player's window clicks, attacks and item uses in public lists.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;

import java.util.ArrayList;
import java.util.List;

public class PlayerControllerMP {
    public record WindowClick(int windowId, int slotId, int mouseButton, int mode) {
    }

    public record RightClick(ItemStack stack, BlockPos pos, EnumFacing side, Vec3 hitVec) {
    }

    public final List<WindowClick> windowClicks = new ArrayList<>();
    public final List<Entity> attackedEntities = new ArrayList<>();
    public final List<RightClick> rightClicks = new ArrayList<>();

    public PlayerControllerMP(Minecraft mcIn, NetHandlerPlayClient netHandler) {
    }

    public ItemStack windowClick(int windowId, int slotId, int mouseButton, int mode, EntityPlayer player) {
        windowClicks.add(new WindowClick(windowId, slotId, mouseButton, mode));
        // The game returns the container's click result; this stub always gives null and changes
        // no slot.
        return null;
    }

    public void attackEntity(EntityPlayer player, Entity target) { attackedEntities.add(target); }

    public boolean onPlayerRightClick(EntityPlayerSP player, WorldClient worldIn, ItemStack stack, BlockPos pos, EnumFacing side, Vec3 hitVec) {
        // Always true, as ArrayList.add returns true.
        return rightClicks.add(new RightClick(stack, pos, side, hitVec));
    }
}
