package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;

import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.other.FastPlace;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Auto Tool, Sprint (and Fast Place's flag), Auto MLG, Auto Pearl. */
class InventoryTest {
    @TempDir
    static File dir;
    static Minecraft mc;
    static InventoryPlayer inv;

    @BeforeAll
    static void start() throws Exception {
        mc = Game.start(dir);
        inv = mc.thePlayer.inventory;
    }

    @AfterEach
    void off() {
        Game.turnOff("Auto Tool", "Sprint", "Fast Place", "Auto MLG", "Auto Pearl");
        Arrays.fill(inv.mainInventory, null);
        inv.currentItem = 0;
    }

    @Test
    void autoToolTakesTheFastestToolWhileAttackingABlockAndGoesBack() {
        Game.module("Auto Tool").toggle();
        inv.mainInventory[0] = new ItemStack(Items.iron_sword);
        inv.mainInventory[2] = new ItemStack(Items.iron_pickaxe);
        inv.mainInventory[4] = new ItemStack(Items.diamond_pickaxe);
        inv.mainInventory[5] = new ItemStack(Items.stone_shovel);
        mc.theWorld.setBlockState(new BlockPos(0, 63, 2), Blocks.stone.getDefaultState());
        mc.objectMouseOver = new MovingObjectPosition(new Vec3(0.5, 64, 2.5), EnumFacing.UP, new BlockPos(0, 63, 2));
        Game.ticks(1);
        assertEquals(0, inv.currentItem);
        KeyBinding.setKeyBindState(mc.gameSettings.keyBindAttack.getKeyCode(), true);
        Game.ticks(1);
        assertEquals(4, inv.currentItem);
        KeyBinding.setKeyBindState(mc.gameSettings.keyBindAttack.getKeyCode(), false);
        Game.ticks(1);
        assertEquals(0, inv.currentItem);
    }

    @Test
    void sprintHoldsTheKeyOrSprintsAndFastPlaceLetsGo() {
        Module sprint = Game.module("Sprint");
        sprint.toggle();
        Game.ticks(1);
        assertTrue(mc.gameSettings.keyBindSprint.isKeyDown());
        sprint.toggle();
        assertFalse(mc.gameSettings.keyBindSprint.isKeyDown());
        Game.<BooleanSetting>setting("Sprint", "Legit").setValue(false);
        sprint.toggle();
        Game.ticks(1);
        assertTrue(mc.thePlayer.isSprinting());
        assertFalse(mc.gameSettings.keyBindSprint.isKeyDown());

        inv.mainInventory[0] = new ItemStack(Items.iron_sword);
        Game.module("Fast Place").toggle();
        Game.ticks(1);
        assertTrue(FastPlace.enabled);
        Game.module("Fast Place").toggle();
        assertFalse(FastPlace.enabled);

        // Only While Falling: on while falling, off again once landed
        Game.<BooleanSetting>setting("Fast Place", "Only While Falling").setValue(true);
        Game.module("Fast Place").toggle();
        mc.thePlayer.fallDistance = 3;
        Game.ticks(1);
        assertTrue(FastPlace.enabled);
        mc.thePlayer.fallDistance = 0;
        Game.ticks(1);
        assertFalse(FastPlace.enabled);
        Game.<BooleanSetting>setting("Fast Place", "Only While Falling").setValue(false);
    }

    @Test
    void autoMlgSwitchesByModeLooksDownAndUsesItNearTheGround() {
        Game.module("Auto MLG").toggle();
        inv.mainInventory[0] = new ItemStack(Items.iron_sword);
        inv.mainInventory[3] = new ItemStack(Items.water_bucket);
        inv.mainInventory[5] = new ItemStack(Blocks.web);
        mc.theWorld.setBlockState(new BlockPos(0, 64, 0), Blocks.stone.getDefaultState());
        mc.thePlayer.setPosition(0.5, 66.5, 0.5);
        mc.thePlayer.fallDistance = 5;
        KeyBinding use = mc.gameSettings.keyBindUseItem;
        use.pressTime = 0;
        Game.ticks(1);
        assertEquals(0, inv.currentItem);

        mc.thePlayer.fallDistance = 10; // two blocks up: switches, not yet used
        Game.ticks(1);
        assertEquals(3, inv.currentItem);
        assertEquals(90F, mc.thePlayer.rotationPitch);
        assertEquals(0, use.pressTime);
        mc.thePlayer.setPosition(0.5, 65.5, 0.5);
        Game.ticks(1);
        assertEquals(1, use.pressTime);

        Game.<ModeSetting>setting("Auto MLG", "Mode").setCurrentMode("Cobweb");
        Game.ticks(1);
        assertEquals(5, inv.currentItem);
        mc.thePlayer.fallDistance = 0;
        mc.thePlayer.setPosition(0, 64, 0);
    }

    @Test
    void autoPearlSwitchesToItsItemWhenFallingOrLow() {
        Game.module("Auto Pearl").toggle();
        inv.mainInventory[0] = new ItemStack(Items.iron_sword);
        inv.mainInventory[6] = new ItemStack(Items.ender_pearl);
        inv.mainInventory[7] = new ItemStack(Blocks.cobblestone);
        Game.ticks(1);
        assertEquals(0, inv.currentItem);
        mc.thePlayer.fallDistance = 4;
        Game.ticks(1);
        assertEquals(6, inv.currentItem);

        mc.thePlayer.fallDistance = 0;
        inv.currentItem = 0;
        Game.<ModeSetting>setting("Auto Pearl", "Use Mode").setCurrentMode("Health");
        mc.thePlayer.setHealth(9); // four and a half hearts, over Health Value's four
        Game.ticks(1);
        assertEquals(0, inv.currentItem);
        mc.thePlayer.setHealth(7);
        Game.ticks(1);
        assertEquals(6, inv.currentItem);
        Game.<ModeSetting>setting("Auto Pearl", "Item Mode").setCurrentMode("Blocks");
        inv.currentItem = 0;
        Game.ticks(1);
        assertEquals(7, inv.currentItem);
        mc.thePlayer.setHealth(20);
    }
}
