package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import me.calrevel.nemui.modules.impl.ghost.JumpReset;
import me.calrevel.nemui.modules.impl.ghost.LeftClicker;
import me.calrevel.nemui.modules.impl.ghost.RightClicker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jump Reset, Left Clicker, Right Clicker, Trigger Bot. */
class ClickerTest {
    @TempDir
    static File dir;
    static Minecraft mc;

    @BeforeAll
    static void start() throws Exception {
        mc = Game.start(dir);
    }

    @AfterEach
    void off() throws Exception {
        Game.turnOff("Jump Reset", "Left Clicker", "Right Clicker", "Trigger Bot");
        Game.mouse(0, false);
        Game.mouse(1, false);
        mc.thePlayer.inventory.currentItem = 0;
    }

    static void hold(Item item) {
        mc.thePlayer.inventory.mainInventory[0] = item == null ? null : new ItemStack(item);
    }

    /** Presses of the binding over some ticks, 50 ms apart as the game runs them. */
    static int presses(KeyBinding binding, int ticks) throws Exception {
        binding.pressTime = 0;
        for (int i = 0; i < ticks; i++) {
            Game.ticks(1);
            Thread.sleep(50);
        }
        return binding.pressTime;
    }

    @Test
    void jumpResetJumpsOrSneaksOnlyWhenHurtEnough() {
        JumpReset jumpReset = (JumpReset) Game.module("Jump Reset");
        hold(Items.iron_sword);
        mc.pointedEntity = Game.player("Steve", 0, 64, 2);
        jumpReset.toggle();
        KeyBinding.setKeyBindState(mc.gameSettings.keyBindForward.getKeyCode(), true);

        mc.thePlayer.hurtTime = 4;
        Game.ticks(1);
        assertEquals(0, mc.thePlayer.motionY);
        mc.thePlayer.hurtTime = 8;
        Game.ticks(1);
        assertEquals(0.42, mc.thePlayer.motionY, 1e-6);

        mc.thePlayer.motionY = 0;
        KeyBinding.setKeyBindState(mc.gameSettings.keyBindForward.getKeyCode(), false);
        Game.ticks(1); // Forwards Only
        assertEquals(0, mc.thePlayer.motionY);

        KeyBinding.setKeyBindState(mc.gameSettings.keyBindForward.getKeyCode(), true);
        jumpReset.resetMode.setCurrentMode("Sneak");
        Game.ticks(1);
        assertTrue(mc.gameSettings.keyBindSneak.isKeyDown());
        assertEquals(0, mc.thePlayer.motionY);
        Game.ticks(1); // the hurt window ends before the sneak's wait: let go
        assertFalse(mc.gameSettings.keyBindSneak.isKeyDown());
    }

    @Test
    void leftClickerClicksAtItsCpsWhileTheButtonIsHeld() throws Exception {
        KeyBinding attack = mc.gameSettings.keyBindAttack;
        hold(Items.iron_sword);
        Game.module("Left Clicker").toggle();
        mc.objectMouseOver = new MovingObjectPosition(MovingObjectPosition.MovingObjectType.MISS, new Vec3(0, 66, 3), EnumFacing.UP, new BlockPos(0, 66, 3));
        assertEquals(0, presses(attack, 5));
        Game.mouse(0, true);
        int clicks = presses(attack, 20);
        assertTrue(clicks >= 5 && clicks <= 15, "clicks in a second at 7 to 14 CPS: " + clicks);
        mc.objectMouseOver = new MovingObjectPosition(new Vec3(0.5, 64, 2), EnumFacing.UP, new BlockPos(0, 63, 2));
        assertEquals(0, presses(attack, 5)); // Break Blocks: on a block it leaves the button to the player
        hold(Items.arrow);
        mc.objectMouseOver = new MovingObjectPosition(Game.player("Steve", 0, 64, 2));
        assertEquals(0, presses(attack, 5));
        ((LeftClicker) Game.module("Left Clicker")).autoWeapon.setValue(true); // Steve is in its range
        mc.thePlayer.inventory.mainInventory[3] = new ItemStack(Items.diamond_sword);
        Game.ticks(1);
        assertEquals(3, mc.thePlayer.inventory.currentItem);
    }

    @Test
    void rightClickerUsesWithAnEmptyHandButNotThrowables() throws Exception {
        KeyBinding use = mc.gameSettings.keyBindUseItem;
        RightClicker clicker = (RightClicker) Game.module("Right Clicker");
        clicker.blockOnly.setValue(false);
        clicker.toggle();
        mc.objectMouseOver = new MovingObjectPosition(new Vec3(0.5, 64, 2), EnumFacing.UP, new BlockPos(0, 63, 2));
        hold(null);
        assertEquals(0, presses(use, 3));
        Game.mouse(1, true);
        assertTrue(presses(use, 10) > 0);
        hold(Items.ender_pearl);
        assertEquals(0, presses(use, 5));
        clicker.blockOnly.setValue(true);
        hold(Item.getItemFromBlock(net.minecraft.init.Blocks.cobblestone));
        assertTrue(presses(use, 10) > 0);
    }

    @Test
    void triggerBotAttacksWhatTheCrosshairIsOnUnlessBlocking() throws Exception {
        KeyBinding attack = mc.gameSettings.keyBindAttack;
        hold(Items.iron_sword);
        Game.module("Trigger Bot").toggle();
        mc.pointedEntity = null;
        assertEquals(0, presses(attack, 5));
        mc.pointedEntity = Game.player("Steve", 0, 64, 2);
        assertTrue(presses(attack, 10) > 0);
        mc.thePlayer.setItemInUse(mc.thePlayer.getHeldItem(), 20);
        assertEquals(0, presses(attack, 10));
        mc.thePlayer.clearItemInUse();
    }
}
