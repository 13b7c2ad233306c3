package me.calrevel.nemui.utils.render;

public final class ShaderUtils {

    public static boolean canShaderDraw() { return false; }

    public static final class ModuleUtil {
        public static final String[] shaderModes = {"None", "Sky", "Apple", "Venom", "Rainbow", "Starfield"};

        public static void renderHead(String mode, float speed, int quality, boolean chroma, float[] rgb) {}
        public static void renderTail(String mode) {}
    }
}
