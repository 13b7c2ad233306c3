package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.mixins.client.MixinEntityRenderer;
import me.calrevel.nemui.mixins.entity.MixinEntity;
import me.calrevel.nemui.mixins.entity.MixinEntityPlayerSP;
import me.calrevel.nemui.modules.impl.blatant.Hitbox;
import me.calrevel.nemui.modules.impl.blatant.Nuker;
import me.calrevel.nemui.modules.impl.other.Spin;
import me.calrevel.nemui.utils.player.RotationManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Hitbox, Nuker, Spin and the mixins that take their rotations and target to the game. */
class RotationTest {
    @TempDir
    static File dir;
    static Minecraft mc;
    static RotationManager rm;
    final MixinEntityPlayerSP motionUpdate = new MixinEntityPlayerSP() {};
    final MixinEntityRenderer mouseOver = new MixinEntityRenderer() {};

    @BeforeAll
    static void start() throws Exception {
        mc = Game.start(dir);
        rm = Nemui.inst.rotationManager;
    }

    @AfterEach
    void off() {
        Game.turnOff("Hitbox", "Nuker", "Spin", "MoveFix");
        mc.theWorld.loadedEntityList.stream().filter(e -> e != mc.thePlayer).toList().forEach(mc.theWorld::removeEntity);
        mc.thePlayer.setPositionAndRotation(0, 64, 0, 0, 0);
    }

    @Test
    void hitboxTurnsTheSentRotationToItsTargetOrWidensIt() throws Exception {
        Hitbox hitbox = (Hitbox) Game.module("Hitbox");
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.iron_sword);
        EntityOtherPlayerMP steve = Game.player("Steve", 1, 63, 2), alex = Game.player("Alex", -2, 64, 2), far = Game.player("Far", 0, 64, 9);
        Game.player("Behind", 0, 64, -2); // nearer, out of the FOV
        Game.player("Dead", 0.2, 64, 1).setHealth(0);
        alex.setHealth(5);
        hitbox.hitboxMode.setCurrentMode("Silent");
        hitbox.smoothMode.setCurrentMode("None");
        hitbox.fovAddition.setValue(60);
        hitbox.toggle();

        Game.ticks(1); // Range priority: Steve, the nearest, 1 block lower
        assertTrue(rm.isRotating());
        assertEquals(-26.565F, motionUpdate.getSentYaw(mc.thePlayer), 0.01F);
        assertEquals(24.095F, motionUpdate.getSentPitch(mc.thePlayer), 0.01F);
        assertEquals(0F, mc.thePlayer.rotationYaw);

        hitbox.priorityMode.setCurrentMode("Health");
        Game.ticks(1);
        assertEquals(45F, rm.getRotations().yaw, 0.01F);

        hitbox.silentPitch.setValue(false);
        mc.thePlayer.rotationPitch = 10;
        hitbox.priorityMode.setCurrentMode("Range");
        hitbox.smoothMode.setCurrentMode("Normal");
        Game.ticks(1); // from 45 toward -26.6, part of the way
        assertEquals(10F, rm.getRotations().pitch);
        assertTrue(rm.getRotations().yaw < 45F && rm.getRotations().yaw > -26.565F, "" + rm.getRotations().yaw);

        hitbox.hitboxMode.setCurrentMode("Normal");
        Game.ticks(1);
        assertFalse(rm.isRotating());
        assertSame(steve, Hitbox.target);
        assertEquals(0.16F, mouseOver.getCollisionBorderSize(steve), 1e-5F);
        assertEquals(0.1F, mouseOver.getCollisionBorderSize(far), 1e-5F);
        assertEquals(3.2, mouseOver.getEntityReach(3.0), 1e-9);
        mc.thePlayer.inventory.currentItem = 1; // Weapons Only, no sword in hand: no target
        Game.ticks(1);
        assertNull(Hitbox.target);
        mc.thePlayer.inventory.currentItem = 0;
        Game.ticks(1);

        mc.theWorld.removeEntity(steve);
        mc.theWorld.removeEntity(alex);
        Game.ticks(1);
        assertNull(Hitbox.target);
        assertEquals(0.1F, mouseOver.getCollisionBorderSize(steve), 1e-5F);
        assertEquals(3.0, mouseOver.getEntityReach(3.0));
    }

    @Test
    void nukerAimsAtABedOrEggThenHoldsAttackAndLetsGo() {
        Nuker nuker = (Nuker) Game.module("Nuker");
        mc.theWorld.setBlockState(new BlockPos(2, 64, 0), Blocks.bed.getDefaultState());
        mc.theWorld.setBlockState(new BlockPos(2, 63, 0), Blocks.stone.getDefaultState());
        mc.theWorld.setBlockState(new BlockPos(-2, 64, 0), Blocks.dragon_egg.getDefaultState());
        mc.thePlayer.setPosition(0.5, 64, 0.5);
        nuker.toggle();

        Game.ticks(6); // toward the top of the bed, waiting the 6 ticks of Wait Time
        assertTrue(rm.isRotating());
        assertEquals(-90F, motionUpdate.getSentYaw(mc.thePlayer), 0.01F);
        assertEquals(17.22F, motionUpdate.getSentPitch(mc.thePlayer), 0.01F);
        assertFalse(mc.gameSettings.keyBindAttack.isKeyDown());
        Game.ticks(1);
        assertTrue(mc.gameSettings.keyBindAttack.isKeyDown());

        mc.theWorld.setBlockToAir(new BlockPos(2, 64, 0)); // broken: let go, not on to the stone below
        Game.ticks(1);
        assertFalse(mc.gameSettings.keyBindAttack.isKeyDown());
        assertFalse(rm.isRotating());

        // Two beds: once the nearer is broken, on to the other.
        mc.theWorld.setBlockState(new BlockPos(2, 64, 0), Blocks.bed.getDefaultState());
        mc.theWorld.setBlockState(new BlockPos(0, 64, 3), Blocks.bed.getDefaultState());
        mc.theWorld.setBlockState(new BlockPos(0, 63, 3), Blocks.stone.getDefaultState());
        Game.ticks(1);
        mc.theWorld.setBlockToAir(new BlockPos(2, 64, 0));
        Game.ticks(1);
        assertTrue(rm.isRotating());
        assertEquals(new BlockPos(0, 64, 3), rm.renderPos[1]);
        mc.theWorld.setBlockToAir(new BlockPos(0, 64, 3));

        nuker.breakMode.setCurrentMode("Dragon Egg");
        nuker.onModeSettingChange();
        mc.thePlayer.setPosition(0.5, 64, 0.5);
        Game.ticks(1);
        assertEquals(90F, rm.getRotations().yaw, 0.01F);
    }

    @Test
    void spinTurnsTheSentYawOrTheHeadAndMoveFixFollowsIt() {
        Spin spin = (Spin) Game.module("Spin");
        spin.toggle();
        Game.ticks(3);
        assertEquals(8F, motionUpdate.getSentYaw(mc.thePlayer));
        assertEquals(0F, mc.thePlayer.rotationYaw);

        MixinEntity movement = new MixinEntity() {};
        assertEquals(0F, movement.getMoveYaw(mc.thePlayer));
        Game.module("MoveFix").toggle();
        assertEquals(8F, movement.getMoveYaw(mc.thePlayer));
        assertEquals(0F, movement.getMoveYaw(Game.player("Steve", 0, 64, 2)));

        spin.serverSided.setValue(false);
        Game.ticks(1);
        assertFalse(rm.isRotating());
        assertEquals(0F, motionUpdate.getSentYaw(mc.thePlayer));
        assertEquals(0F, movement.getMoveYaw(mc.thePlayer));
        assertEquals(12F, mc.thePlayer.rotationYawHead);
        spin.serverSided.setValue(true);
    }
}
