package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.render.ShaderUtils;

import net.minecraft.item.ItemStack;

public final class ItemsModifier extends Module {

    // Shader
    private static final ModeSetting shaderMode = new ModeSetting("Shader", "Apple", new String[]{"None", "Sky", "Apple", "Venom", "Rainbow", "Starfield"});
    private static final ValueSetting quality = new ValueSetting("Quality", 12D, 1D, 132D);
    private static final ValueSetting speed = new ValueSetting("Speed", 4D, 0.1D, 120D);

    // Colors
    private static final BooleanSetting chroma = new BooleanSetting("Chroma", false);
    private static final ValueSetting red = new ValueSetting("Red", 0.6D, 0D, 1D);
    private static final ValueSetting green = new ValueSetting("Green", 1D, 0D, 1D);
    private static final ValueSetting blue = new ValueSetting("Blue", 0.4D, 0D, 1D);

    public static boolean enabled;

    public ItemsModifier() {
        super("Items", Category.Visual, "Allows you to see items");

        this.addSetting(shaderMode);
        this.addSetting(quality);
        this.addSetting(speed);
        this.addSetting(new SpaceSetting());
        this.addSetting(chroma);
        this.addSetting(red);
        this.addSetting(green);
        this.addSetting(blue);
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

    // -- Shader items -- //

    public static void onHeadRenderItem(ItemStack itemStack) {
        if (!ShaderUtils.canShaderDraw()) return;
        ShaderUtils.ModuleUtil.renderHead(shaderMode.getCurrentMode(), speed.getValueF(), quality.getValueI(), chroma.getValue(), new float[]{red.getValueF(), green.getValueF(), blue.getValueF()});
    }

    public static void onTailRenderItem(ItemStack itemStack) {
        if (!ShaderUtils.canShaderDraw()) return;
        ShaderUtils.ModuleUtil.renderTail(shaderMode.getCurrentMode());
    }
}
