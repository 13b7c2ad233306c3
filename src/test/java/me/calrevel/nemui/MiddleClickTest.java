package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.impl.blatant.Hitbox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.MouseEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Friends from friends.txt and middle clicks are skipped by Hitbox and Trigger Bot, and saved. */
class MiddleClickTest {

    @Test
    void middleClickedPlayersAreFriendsThatTargetingSkips(@TempDir File dir) throws Exception {
        File friends = new File(dir, ".weave/nemui/friends.txt");
        friends.getParentFile().mkdirs();
        Files.writeString(friends.toPath(), "Alex:" + java.util.UUID.nameUUIDFromBytes("Alex".getBytes()) + "\n");
        Minecraft mc = Game.start(dir);
        EntityOtherPlayerMP alex = Game.player("Alex", 1, 64, 2), steve = Game.player("Steve", -1, 64, 3);
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.iron_sword);
        Hitbox hitbox = (Hitbox) Game.module("Hitbox");
        hitbox.hitboxMode.setCurrentMode("Silent");
        hitbox.smoothMode.setCurrentMode("None");
        hitbox.fovAddition.setValue(60);
        hitbox.toggle();
        Game.module("Trigger Bot").toggle();

        mc.pointedEntity = alex; // the friend read from the file, as another object with its profile
        mc.gameSettings.keyBindAttack.pressTime = 0;
        for (int i = 0; i < 5; i++, Thread.sleep(50)) Game.ticks(1);
        assertEquals(0, mc.gameSettings.keyBindAttack.pressTime);
        assertEquals(18.43F, Nemui.inst.rotationManager.getRotations().yaw, 0.01F); // Steve, not the nearer Alex

        mc.pointedEntity = steve;
        EventBus.callEvent(new MouseEvent(2, true));
        Game.ticks(1);
        assertFalse(Nemui.inst.rotationManager.isRotating());
        assertEquals(0, mc.gameSettings.keyBindAttack.pressTime);

        mc.pointedEntity = alex;
        EventBus.callEvent(new MouseEvent(2, true));
        EventBus.callEvent(new MouseEvent(2, false));
        Game.ticks(1);
        assertEquals(-26.57F, Nemui.inst.rotationManager.getRotations().yaw, 0.01F);
        alex.team = steve.team = mc.thePlayer.team = "Red"; // teammates are skipped too
        Game.ticks(1);
        assertFalse(Nemui.inst.rotationManager.isRotating());

        mc.shutdownMinecraftApplet();
        assertEquals("Steve:" + steve.getGameProfile().getId() + "\n", Files.readString(friends.toPath()));
    }
}
