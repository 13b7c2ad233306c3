package me.calrevel.nemui.utils.render;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.impl.visual.GuiModule;
import me.calrevel.nemui.utils.other.file.FileUtils;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public final class ShaderUtils {

    /**
     * Shaders may draw when the game reports GL 2.0 shaders and Gui > Use Shaders is on.
     */
    public static boolean canShaderDraw() {
        return OpenGlHelper.shadersSupported && GuiModule.useShaders.getValue();
    }

    /**
     * One program per mode: the shared vertex shader and the mode's fragment shader under
     * assets/minecraft/nemui/shaders. "None" has no program and draws plainly.
     */
    public static final class ModuleUtil {
        // Names only: the programs are built on first use, inside the GL context.
        public static final String[] shaderModes = {"None", "Sky", "Apple", "Venom", "Rainbow", "Starfield"};

        private static final Map<String, Integer> programs = new HashMap<>();
        private static final long startTime = System.currentTimeMillis();

        public static void renderHead(final String mode, final float speed, final int quality, final boolean chroma, final float[] rgb) {
            final int program = getProgram(mode);
            if (program == 0) return;

            GL20.glUseProgram(program);
            GL20.glUniform1f(GL20.glGetUniformLocation(program, "time"), (System.currentTimeMillis() - startTime) / 1000.0F);
            GL20.glUniform1f(GL20.glGetUniformLocation(program, "speed"), speed);
            GL20.glUniform1f(GL20.glGetUniformLocation(program, "quality"), quality);
            GL20.glUniform1f(GL20.glGetUniformLocation(program, "chroma"), chroma ? 1.0F : 0.0F);
            GL20.glUniform3f(GL20.glGetUniformLocation(program, "color"), rgb[0], rgb[1], rgb[2]);
        }

        public static void renderTail(final String mode) {
            if (getProgram(mode) != 0) GL20.glUseProgram(0);
        }

        private static int getProgram(final String mode) {
            if (mode.equals("None")) return 0;
            return programs.computeIfAbsent(mode, m -> build(m.toLowerCase()));
        }

        private static int build(final String name) {
            final int program = GL20.glCreateProgram();
            GL20.glAttachShader(program, compile(GL20.GL_VERTEX_SHADER, "shader.vsh"));
            GL20.glAttachShader(program, compile(GL20.GL_FRAGMENT_SHADER, name + ".fsh"));
            GL20.glLinkProgram(program);

            // A program that does not link is not used: the mode then draws plainly.
            if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
                System.err.println("Shader " + name + ": " + GL20.glGetProgramInfoLog(program, 1024));
                GL20.glDeleteProgram(program);
                return 0;
            }
            return program;
        }

        private static int compile(final int type, final String file) {
            final int shader = GL20.glCreateShader(type);
            try (InputStream is = Nemui.mc.getResourceManager().getResource(new ResourceLocation(FileUtils.resourcePath + "/shaders/" + file)).getInputStream()) {
                GL20.glShaderSource(shader, new String(is.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
            GL20.glCompileShader(shader);
            return shader;
        }
    }
}
