package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;
import me.calrevel.nemui.utils.render.ShaderUtils;

public final class ShaderOverlay extends Module {

    // Shader
    private static final ModeSetting shaderMode = new ModeSetting(SettingUtils.shaderMode);
    private static final ValueSetting quality = new ValueSetting("Quality", 12D, 1D, 132D);
    private static final ValueSetting speed = new ValueSetting("Speed", 4D, 0.1D, 120D);

    // Colors
    private static final BooleanSetting chroma = new BooleanSetting("Chroma", false);
    private static final ValueSetting red = new ValueSetting("Red", 0.6D, 0D, 1D);
    private static final ValueSetting green = new ValueSetting("Green", 1D, 0D, 1D);
    private static final ValueSetting blue = new ValueSetting("Blue", 0.4D, 0D, 1D);

    // Render shader on...
    public static final BooleanSetting allBlocksShader = new BooleanSetting("All Blocks", false);
    public static final BooleanSetting fogShader = new BooleanSetting("Fog Shader", false);
    public static final BooleanSetting skyShader = new BooleanSetting("Sky Shader", false);
    public static final BooleanSetting cloudsShader = new BooleanSetting("Clouds Shader", false);
    public static final BooleanSetting particlesShader = new BooleanSetting("Particles Shader", false);
    public static final BooleanSetting weatherShader = new BooleanSetting("Weather Shader", false);
    public static final BooleanSetting worldBorderShader = new BooleanSetting("World Border Shader", false);
    public static final BooleanSetting handShader = new BooleanSetting("Hand Shader", false);

    public static boolean enabled;

    public ShaderOverlay() {
        super("Shader Overlay", Category.Visual, "Allows you to see blocks through walls");

        this.addSetting(shaderMode);
        this.addSetting(quality);
        this.addSetting(speed);
        this.addSetting(new SpaceSetting());
        this.addSetting(chroma);
        this.addSetting(red);
        this.addSetting(green);
        this.addSetting(blue);
        this.addSetting(new SpaceSetting());
        this.addSetting(allBlocksShader);
        this.addSetting(fogShader);
        this.addSetting(skyShader);
        this.addSetting(cloudsShader);
        this.addSetting(particlesShader);
        this.addSetting(weatherShader);
        this.addSetting(worldBorderShader);
        this.addSetting(handShader);
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

    // -- Shader blocks -- //

    public static void headShader() {
        if (!ShaderUtils.canShaderDraw()) return;
        if (!Utils.inInv())
            ShaderUtils.ModuleUtil.renderHead(shaderMode.getCurrentMode(), speed.getValueF(), quality.getValueI(), chroma.getValue(), new float[]{red.getValueF(), green.getValueF(), blue.getValueF()});
    }

    public static void tailShader() {
        if (!ShaderUtils.canShaderDraw()) return;
        if (!Utils.inInv()) ShaderUtils.ModuleUtil.renderTail(shaderMode.getCurrentMode());
    }
}
