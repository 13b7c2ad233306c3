package me.calrevel.nemui.modules.impl.visual;

import java.awt.Color;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ColorSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.render.GlUtils;
import me.calrevel.nemui.utils.render.ShaderUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public final class Chams extends Module {

    // Shader
    public static final ModeSetting shaderMode = new ModeSetting(SettingUtils.shaderMode);
    private static final ValueSetting quality = new ValueSetting("Quality", 12D, 1D, 132D);
    private static final ValueSetting speed = new ValueSetting("Speed", 4D, 0.1D, 120D);

    // Colors
    private static final BooleanSetting chroma = new BooleanSetting("Chroma", false);
    private static final ValueSetting red = new ValueSetting("Red", 0.6D, 0D, 1D);
    private static final ValueSetting green = new ValueSetting("Green", 1D, 0D, 1D);
    private static final ValueSetting blue = new ValueSetting("Blue", 0.4D, 0D, 1D);

    private static final ColorSetting color = new ColorSetting("Color Setting Test", "", new Color(106, 74, 200, 255));

    // Other
    private static final BooleanSetting playersOnly = new BooleanSetting(SettingUtils.playersOnly);
    public static final BooleanSetting items = new BooleanSetting("Items", false);

    public static boolean enabled;

    public Chams() {
        super("Chams", Category.Visual, "Allows you to see players through walls");

        this.addSetting(color);
        this.addSetting(new SpaceSetting());
        this.addSetting(shaderMode);
        this.addSetting(quality);
        this.addSetting(speed);
        this.addSetting(new SpaceSetting());
        this.addSetting(chroma);
        this.addSetting(red);
        this.addSetting(green);
        this.addSetting(blue);
        this.addSetting(new SpaceSetting());
        this.addSetting(playersOnly);
        this.addSetting(items);
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

    // -- Shader chams -- //

    public static void headShader(Entity e) {
        if (!ShaderUtils.canShaderDraw()) return;
        if (e != null && playersOnly.getValue() && !(e instanceof EntityPlayer)) return;

        ShaderUtils.ModuleUtil.renderHead(shaderMode.getCurrentMode(), speed.getValueF(), quality.getValueI(), chroma.getValue(), new float[]{red.getValueF(), green.getValueF(), blue.getValueF()});
    }

    public static void tailShader(Entity e) {
        if (!ShaderUtils.canShaderDraw()) return;
        if (e != null && playersOnly.getValue() && !(e instanceof EntityPlayer)) return;

        ShaderUtils.ModuleUtil.renderTail(shaderMode.getCurrentMode());
    }

    // -- Color chams -- //

    public static void headChams(Entity e) {
        if (!ShaderUtils.canShaderDraw()) return;
        if (playersOnly.getValue() && !(e instanceof EntityPlayer)) return;

        GlUtils.enableChamsSee();
    }

    public static void tailChams(Entity e) {
        if (!ShaderUtils.canShaderDraw()) return;
        if (playersOnly.getValue() && !(e instanceof EntityPlayer)) return;

        GlUtils.disableChamsSee();
    }
}
