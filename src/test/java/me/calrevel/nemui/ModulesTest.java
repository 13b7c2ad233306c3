package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.HudModule;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.player.NcpUtils;
import me.calrevel.nemui.utils.player.RotationManager;
import me.calrevel.nemui.utils.player.TargetUtil;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.multiplayer.PlayerControllerMP.RightClick;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.RenderGameOverlayEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Ten modules, each turned on, given what it acts on, ticked or drawn. */
class ModulesTest {
    @TempDir
    static File dir;
    static Minecraft mc;
    static RotationManager rm;
    final List<BlockPos> blocks = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        mc = Game.start(dir);
        rm = Nemui.inst.rotationManager;
    }

    @AfterEach
    void off() {
        Game.turnOff("Aura", "Auto Web", "Blink", "Collide Speed", "Scaffold", "Aim Assist", "Click Assist", "Eagle", "Target Hud", "Esp");
        mc.theWorld.loadedEntityList.stream().filter(e -> e != mc.thePlayer).toList().forEach(mc.theWorld::removeEntity);
        blocks.forEach(mc.theWorld::setBlockToAir);
        mc.thePlayer.setPositionAndRotation(0, 64, 0, 0, 0);
        mc.thePlayer.motionX = mc.thePlayer.motionZ = 0;
        Arrays.fill(mc.thePlayer.inventory.mainInventory, null);
        mc.thePlayer.inventory.currentItem = 0;
        KeyBinding.unPressAllKeys();
        TargetUtil.setTarget(null);
    }

    void block(int x, int y, int z, Block block) {
        blocks.add(new BlockPos(x, y, z));
        mc.theWorld.setBlockState(new BlockPos(x, y, z), block.getDefaultState());
    }

    RightClick lastRightClick() {
        return mc.playerController.rightClicks.get(mc.playerController.rightClicks.size() - 1);
    }

    @Test
    void auraAttacksTheNearestTargetAtItsCpsAndTurnsTheSentRotation() {
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.iron_sword);
        EntityOtherPlayerMP near = Game.player("Near", 2, 64, 2);
        Game.player("Far", 0, 64, 3);
        Game.player("Out", 0, 64, -5);
        Game.module("Blink").toggle(); // its copy of the player, nearest of all, is no target
        Game.module("Aura").toggle();

        Game.ticks(2); // the second tick comes before the CPS window (at most 14 a second) is over
        assertSame(near, TargetUtil.getTarget());
        assertEquals(List.of(near), mc.playerController.attackedEntities);
        assertTrue(rm.isRotating());
        assertEquals(-45F, rm.getRotations().yaw, 0.01F);

        mc.thePlayer.inventory.mainInventory[0] = null; // Weapons Only
        Game.ticks(1);
        assertNull(TargetUtil.getTarget());
        assertFalse(rm.isRotating());
    }

    @Test
    void autoWebPlacesACobwebAtTheTargetsFeetFromTheHotbar() {
        mc.thePlayer.inventory.mainInventory[3] = new ItemStack(Blocks.web);
        block(1, 63, 2, Blocks.stone);
        Game.player("Bob", 1.5, 64, 2.5);
        Game.module("Auto Web").toggle();

        Game.ticks(1);
        RightClick click = lastRightClick();
        assertEquals(Blocks.web.getLocalizedName(), click.stack().getDisplayName());
        assertEquals(new BlockPos(1, 63, 2), click.pos());
        assertEquals(EnumFacing.UP, click.side());
        assertEquals(0, mc.thePlayer.inventory.currentItem, "switched back");
        assertTrue(rm.isRotating());
        assertTrue(rm.getRotations().pitch > 0, "looks down at the block");

        block(1, 64, 2, Blocks.web); // the web is there: nothing more to place
        int clicks = mc.playerController.rightClicks.size();
        Game.ticks(1);
        assertEquals(clicks, mc.playerController.rightClicks.size());
        assertFalse(rm.isRotating());
    }

    @Test
    void blinkHoldsMovementPacketsAndLeavesACopyUntilOff() {
        List<Packet<?>> sent = mc.getNetHandler().sentPackets;
        int before = sent.size();
        ItemStack sword = mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.iron_sword), helmet = mc.thePlayer.inventory.armorInventory[3] = new ItemStack(Blocks.stone);
        Game.module("Blink").toggle();
        Game.ticks(1);
        EntityOtherPlayerMP copy = NcpUtils.getNCP();
        assertTrue(mc.theWorld.loadedEntityList.contains(copy));
        assertEquals(mc.thePlayer.getGameProfile(), copy.getGameProfile());
        assertSame(sword, copy.getHeldItem());
        assertSame(helmet, copy.getCurrentArmor(3));
        mc.thePlayer.inventory.armorInventory[3] = null;

        mc.thePlayer.posX = 5;
        Game.ticks(3);
        assertEquals(before, sent.size());
        assertEquals(0, copy.posX);

        Game.module("Blink").toggle();
        assertEquals(before + 4, sent.size());
        assertTrue(sent.get(before) instanceof C03PacketPlayer.C06PacketPlayerPosLook);
        assertFalse(mc.theWorld.loadedEntityList.contains(copy));
        Game.ticks(1);
        assertEquals(before + 5, sent.size(), "sent again as it comes");
    }

    @Test
    void collideSpeedSpeedsUpOnlyWhileTouchingAPlayer() {
        EntityOtherPlayerMP bob = Game.player("Bob", 0.5, 64, 0);
        Game.module("Collide Speed").toggle();
        mc.thePlayer.motionX = 0.2;
        Game.ticks(1);
        assertEquals(0.28, mc.thePlayer.motionX, 1e-9);

        bob.setPosition(3, 64, 0);
        mc.thePlayer.motionX = 0.2;
        Game.ticks(1);
        assertEquals(0.2, mc.thePlayer.motionX, 1e-9);
    }

    @Test
    void scaffoldPlacesABlockUnderTheNextStepAndShowsTheHeldStack() {
        ItemStack sword = mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.iron_sword);
        ItemStack stone = mc.thePlayer.inventory.mainInventory[4] = new ItemStack(Blocks.stone, 64);
        block(0, 63, 0, Blocks.stone);
        mc.thePlayer.setPosition(0.5, 64, 0.5);
        Game.module("Scaffold").toggle();

        Game.ticks(1); // standing on the block
        assertEquals(0, mc.thePlayer.inventory.currentItem);

        mc.thePlayer.motionZ = 0.6; // the next step is over air
        Game.ticks(1);
        assertEquals(4, mc.thePlayer.inventory.currentItem);
        assertSame(sword, rm.changeRenderItem);
        RightClick click = lastRightClick();
        assertSame(stone, click.stack());
        assertEquals(new BlockPos(0, 63, 0), click.pos());
        assertEquals(EnumFacing.SOUTH, click.side());
        assertTrue(rm.isRotating() && rm.getRotations().pitch > 45);

        Game.module("Scaffold").toggle();
        assertEquals(0, mc.thePlayer.inventory.currentItem);
        assertNull(rm.changeRenderItem);
        assertFalse(rm.isRotating());
    }

    @Test
    void aimAssistTurnsTheViewWhileAttacking() {
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.iron_sword);
        Game.player("Bob", 2, 64, 2);
        Game.player("Behind", 0, 64, -2);
        Game.module("Aim Assist").toggle();

        Game.ticks(1);
        assertEquals(0F, mc.thePlayer.rotationYaw);
        KeyBinding.setKeyBindState(mc.gameSettings.keyBindAttack.getKeyCode(), true);
        Game.ticks(2);
        assertEquals(-6F, mc.thePlayer.rotationYaw, 0.001F);
        assertFalse(rm.isRotating(), "the player's own view, not the sent rotation");
    }

    @Test
    void clickAssistAddsAClickToEachClick() {
        ((ValueSetting) Game.setting("Click Assist", "Chance")).setValue(100);
        KeyBinding attack = mc.gameSettings.keyBindAttack, use = mc.gameSettings.keyBindUseItem;
        Game.module("Click Assist").toggle();

        KeyBinding.setKeyBindState(attack.getKeyCode(), true);
        KeyBinding.setKeyBindState(use.getKeyCode(), true);
        Game.ticks(2); // held down over two ticks: one click
        assertEquals(1, attack.pressTime);
        assertEquals(0, use.pressTime, "right only when Holding Only says so");

        KeyBinding.setKeyBindState(attack.getKeyCode(), false);
        Game.ticks(1);
        KeyBinding.setKeyBindState(attack.getKeyCode(), true);
        ((BooleanSetting) Game.setting("Click Assist", "Holding Only")).setValue(true);
        Game.ticks(1);
        assertEquals(2, attack.pressTime);
        assertEquals(1, use.pressTime);
    }

    @Test
    void eagleSneaksAtTheEdgeWhileWalkingBackwards() {
        KeyBinding sneak = mc.gameSettings.keyBindSneak;
        block(0, 63, 0, Blocks.stone);
        mc.thePlayer.setPosition(0.5, 64, 0.5);
        mc.thePlayer.motionZ = 0.6;
        Game.module("Eagle").toggle();

        Game.ticks(1);
        assertFalse(sneak.isKeyDown(), "Backwards Only");
        KeyBinding.setKeyBindState(mc.gameSettings.keyBindBack.getKeyCode(), true);
        Game.ticks(1);
        assertTrue(sneak.isKeyDown());

        mc.thePlayer.motionZ = 0; // back on the block
        Game.ticks(1);
        assertFalse(sneak.isKeyDown());
    }

    @Test
    void targetHudDrawsTheTargetAndIsDraggedInTheClickGui() throws Exception {
        HudModule hud = (HudModule) Game.module("Target Hud");
        EntityOtherPlayerMP bob = Game.player("Bob", 0, 64, 2);
        bob.setHealth(15);
        TargetUtil.setTarget(bob);
        hud.toggle();

        mc.entityRenderer.updateCameraAndRender(0);
        assertArrayEquals(new int[]{10, 108, 100, 28}, hud.getBounds());
        // The health bar: three quarters of 92 scaled pixels, 4 high, at scale 2
        assertEquals(69 * 2 * 4 * 2, count(80, 255, 80), 2 * 8);

        mc.displayGuiScreen(Nemui.inst.guiManager.clickGui);
        MouseUtils.mouseX = 20;
        MouseUtils.mouseY = 118;
        Game.mouse(0, true);
        EventBus.callEvent(new RenderGameOverlayEvent.Post(0));
        MouseUtils.mouseX = 60;
        MouseUtils.mouseY = 150;
        EventBus.callEvent(new RenderGameOverlayEvent.Post(0));
        Game.mouse(0, false);
        EventBus.callEvent(new RenderGameOverlayEvent.Post(0));
        mc.displayGuiScreen(null);
        assertEquals(50, hud.posX);
        assertEquals(140, hud.posY);
        assertFalse(hud.dragging);
    }

    @Test
    void espOutlinesValidPlayersThroughWalls() {
        Game.player("Bob", 0, 64, 3);
        Game.player("Dead", 1, 64, 3).setHealth(0);
        GL11.glClearDepth(0); // a wall in front of everything: depth-tested drawing fails
        mc.entityRenderer.renderWorld(0, 0);
        assertEquals(0, count(255, 80, 80));

        Game.module("Esp").toggle();
        mc.entityRenderer.renderWorld(0, 0);
        int outlined = count(255, 80, 80);
        Game.player("Alex", -1, 64, 3);
        mc.entityRenderer.renderWorld(0, 0);
        GL11.glClearDepth(1);
        assertTrue(outlined > 100 && count(255, 80, 80) > outlined * 3 / 2, outlined + " " + count(255, 80, 80));
    }

    /** Pixels of about that colour in the frame drawn so far. */
    static int count(int r, int g, int b) {
        ByteBuffer pixels = BufferUtils.createByteBuffer(mc.displayWidth * mc.displayHeight * 4);
        GL11.glReadPixels(0, 0, mc.displayWidth, mc.displayHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        int n = 0;
        for (int i = 0; i < pixels.capacity(); i += 4)
            if (Math.abs((pixels.get(i) & 255) - r) + Math.abs((pixels.get(i + 1) & 255) - g) + Math.abs((pixels.get(i + 2) & 255) - b) < 8) n++;
        return n;
    }
}
