package me.calrevel.nemui.modules.impl.blatant;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.other.RotVector2;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;

public final class Nuker extends Module {

    public final ModeSetting breakMode = new ModeSetting("Break Mode", "Bed", new String[]{"Bed", "Dragon Egg"});
    public final ValueSetting range = new ValueSetting("Range", 3.2, 0.1, 4.5);
    public final ValueSetting waitTime = new ValueSetting("Wait Time", "Ticks it should wait before starting to break", 6.0, 0.0, 20.0);
    public final BooleanSetting holdingOnly = new BooleanSetting(SettingUtils.holdingLeftOnly, false);

    public ModeSetting clickMode; private Robot robot;

    private final List<BlockPos> blocks;
    private boolean canClickWithRobot, isBedMode, robotClicked;
    private int timer;

    public Nuker() {
        super("Nuker", Category.Blatant, "Nukes selected blocks around a selected range");
        this.addSetting(this.breakMode);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.range);
        this.addSetting(this.waitTime);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.holdingOnly);

        try {
            this.robot = new Robot();
        } catch (Exception e) {
            this.robot = null;
            e.printStackTrace();
        }

        String[] modes;

        if (this.robot != null) {
            this.addSetting(new SpaceSetting());
            modes = new String[]{"Keybind", "Mouse Click"};
        } else modes = new String[]{"Keybind"};

        this.addSetting(this.clickMode = new ModeSetting("Click Mode", "Mouse Click mode only works when 'Java Robot' is not null", "Keybind", modes));

        this.onModeSettingChange();
        this.blocks = new ArrayList<>();
        this.timer = 0;
    }

    @Override
    public void onModeSettingChange() {
        this.canClickWithRobot = this.robot != null && this.clickMode.getCurrentMode().equals("Mouse Click");
        this.isBedMode = this.breakMode.getCurrentMode().equals("Bed");
    }

    @Override
    public void onDisableEvent() {
        resetStats();
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) { resetStats(); return; }
        if (this.holdingOnly.getValue() && !MouseUtils.isButtonDown(0)) { resetStats(); return; }

        BlockPos targetPos = getTargetPos();
        if (targetPos == null) { resetStats(); return; }

        Utils.BlockData blockData = Utils.Combat.getBlockDataFixed(targetPos);

        if (blockData == null) {
            resetStats();
            return;
        }

        if (Nemui.mc.objectMouseOver.typeOfHit == MovingObjectPosition.MovingObjectType.ENTITY) {
            resetStats();
            return;
        }

        RotVector2 rotation = Utils.Combat.getBlockRotations(Nemui.mc.thePlayer, blockData, true);

        if (Nemui.inst.rotationManager.renderPos == null) {
            Nemui.inst.rotationManager.renderPos = new BlockPos[3];
            ClientUtils.addLogToChat("RotationUtils: RenderPos fixed!");
        }
        Nemui.inst.rotationManager.renderPos[1] = targetPos;

        for (double z = -2.0; z <= 2.0; ++z) {
            for (double x = -2.0; x <= 2.0; ++x) {
                double blockX = targetPos.getX() + x;
                double blockZ = targetPos.getZ() + z;

                BlockPos pos = new BlockPos(blockX, targetPos.getY(), blockZ);

                if (Utils.getBlock(pos) == Blocks.bed) {
                    Nemui.inst.rotationManager.renderPos[2] = pos;

                    break;
                }
            }
        }

        Nemui.inst.rotationManager.setRotations(rotation);
        if (Aura2.enabled) Nemui.inst.modManager.getModuleByName("Aura").toggle();
        Nemui.inst.rotationManager.setRotating(true);

        if (Nemui.inst.rotationManager.ticksRotated < this.waitTime.getValueI()) return;

        if (this.timer != 100) {
            ++this.timer;

            if (this.canClickWithRobot) {
                if (!this.robotClicked) {
                    this.robot.mousePress(InputEvent.BUTTON1_MASK);
                    this.robotClicked = true;
                }

            } else KeyBinding.setKeyBindState(Nemui.inst.cacheUtil.keybindAttackInt, true);

        } else {
            this.timer = 0;

            if (this.canClickWithRobot) {
                if (this.robotClicked) {
                    this.robot.mouseRelease(InputEvent.BUTTON1_MASK);
                    this.robotClicked = false;
                }

            } else KeyBinding.setKeyBindState(Nemui.inst.cacheUtil.keybindAttackInt, false);
        }
    }

    private void resetStats() {
        if (Nemui.inst.rotationManager.isRotating() && !this.blocks.isEmpty()) {
            Nemui.inst.rotationManager.setRotating(false);

            if (this.canClickWithRobot) this.robot.mouseRelease(InputEvent.BUTTON1_MASK);
            else Utils.updateKeybindOnce(Nemui.inst.cacheUtil.keybindAttackInt);

            this.robotClicked = false;
            this.blocks.clear();
            this.timer = 0;
            ClientUtils.addLogToChat(this.getName() + ": reset stats");
        }
    }

    public BlockPos getTargetPos() {
        double range = this.range.getValue() + 0.5;
        BlockPos playerPos = Nemui.mc.thePlayer.getPosition();

        double playerX = playerPos.getX(), playerY = playerPos.getY(), playerZ = playerPos.getZ();

        for (double distance = 0.0; distance <= range; ++distance) {
            for (double z = -range; z <= range; ++z) {
                for (double y = -range; y <= range; ++y) {
                    for (double x = -range; x <= range; ++x) {
                        double blockX = playerX + x;
                        double blockY = playerY + y;
                        double blockZ = playerZ + z;

                        BlockPos pos = new BlockPos(blockX, blockY, blockZ);

                        Block block = Utils.getBlock(pos);

                        if (block != Blocks.air) {
                            if (this.isBedMode) {
                                if (block == Blocks.bed) this.blocks.add(pos);

                            } else if (block == Blocks.dragon_egg) this.blocks.add(pos);
                        }
                    }
                }
            }
        }

        // A position found on an earlier tick may have been broken since, so air is passed over
        return this.blocks.stream().filter(blockPos -> playerPos.distanceSq(blockPos) <= range * range && Utils.getBlock(blockPos) != Blocks.air).min(Comparator.comparingDouble(playerPos::distanceSq)).orElse(null);
    }
}
