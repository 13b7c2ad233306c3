package me.calrevel.nemui.utils.color;

import java.awt.Color;

import me.calrevel.nemui.modules.impl.visual.GuiModule;

import net.minecraft.client.renderer.GlStateManager;

public final class ColorUtils {

	public static Color fontColor = GuiModule.colorMode.getCurrentMode().equals("Dark") ? new Color(169, 169, 169, 255) : new Color(19, 19, 19, 255);
	public static Color backgroundGradient = new Color(59, 59, 59, 120);
	public static Color backgroundColor = GuiModule.colorMode.getCurrentMode().equals("Dark") ? new Color(19, 19, 19, 160) : new Color(220, 220, 220, 160);
	public static Color backgroundColorFull = new Color(19, 19, 19, 255);

	public static Color lightRed = new Color(255, 80, 80, 70);
	public static Color lightRedNormal = new Color(255, 80, 80, 255);
	public static Color lightGreenNormal = new Color(80, 255, 80, 255);
	public static Color lightGreen = new Color(80, 255, 80, 40);
	public static Color lightBlue = new Color(80, 80, 255, 255);
	public static Color lightYellow = new Color(255, 255, 80, 255);
	public static Color lightPurple = new Color(255, 80, 255, 255);
	public static Color lightCyan = new Color(80, 255, 255, 255);

	public static Color lightOrange = new Color(255, 165, 0, 255);
	public static Color lightPink = new Color(255, 192, 203, 255);

	public static void resetColor() {
		GlStateManager.color(1, 1, 1, 1);
	}

	public static void setColorAlpha(int color) {
		float r = (float) (color >> 16 & 0xff) / 255;
		float g = (float) (color >> 8 & 0xff) / 255;
		float b = (float) (color & 0xff) / 255;
		float a = (float) (color >> 24 & 0xff) / 255;
		GlStateManager.color(r, g, b, a);
	}

	public static void setColor(Color color, float alpha) {
		float r = (float) (color.getRGB() >> 16 & 0xff) / 255;
		float g = (float) (color.getRGB() >> 8 & 0xff) / 255;
		float b = (float) (color.getRGB() & 0xff) / 255;
		GlStateManager.color(r, g, b, alpha);
	}

	public static void setAlpha(float val) {
		GlStateManager.color(1, 1, 1, val);
	}

	public static void setColor(Color color) {
		setColor(color, (float) color.getAlpha() / 255);
	}

	/*
	Just Some Gay Rainbow Fun
	 */
	public static Color getGayRainbow() {
		return getGayRainbow(0);
	}

	public static Color getGayRainbow(long offset) {
		return getGayRainbow(offset, 25d, 255);
	}

	public static Color getGayRainbow(long offset, double speed, int opacity) {
		float angle = (float) ((System.currentTimeMillis() / speed + offset) % 360);
		Color c = new Color(Color.HSBtoRGB(angle / 360, 0.6F, 0.8F));
		return new Color(c.getRed(), c.getGreen(), c.getBlue(), opacity);
	}

	public static String getHex(final Color color) {
		return String.format("%02x%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	}

	public static Color getHexColor(String hex) {
		return new Color(Integer.valueOf(hex.substring(0, 2), 16), Integer.valueOf(hex.substring(2, 4), 16), Integer.valueOf(hex.substring(4, 6), 16), Integer.valueOf(hex.substring(6, 8), 16));
	}
}
