package me.calrevel.nemui.utils.color;

import java.io.File;
import java.util.ArrayList;

import me.calrevel.nemui.client.Nemui;

public final class ColorManager {

	private final ArrayList<ColorTheme> colors = new ArrayList<>();
	private ColorTheme currentTheme;

	public ColorManager() {
		this.addColor(new ColorTheme("Red", "I love tomatoes", ColorUtils.lightRed, ColorUtils.lightRed.darker().darker()));
		this.addColor(new ColorTheme("Yellow", "I love ananas", ColorUtils.lightOrange, ColorUtils.lightYellow));
		this.setCurrentTheme(this.getRandomTheme());
	}

	public void init() {
		for (ColorTheme color : this.colors) {
			color.saveToFile(new File(Nemui.inst.fileUtils.themesDir, color.getName() + ".themee"));
		}
	}

	public void kill() {
		this.colors.clear();
		this.currentTheme = null;
	}

	public void addColor(ColorTheme color) {
		this.colors.add(color);
	}

	public ArrayList<ColorTheme> getColors() {
		return this.colors;
	}

	public ColorTheme getCurrentTheme() {
		return this.currentTheme;
	}
	
	public void setCurrentTheme(ColorTheme theme) {
		this.currentTheme = theme;
	}

	public ColorTheme getRandomTheme() {
		return this.colors.get((int) (Math.random() * this.colors.size()));
	}

	public ColorTheme getThemeByName(String name) {
		for (ColorTheme theme : this.colors) {
			if (theme.getName().equalsIgnoreCase(name)) {
				return theme;
			}
		}
		return null;
	}

}
