package me.calrevel.nemui.utils.color;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class ColorTheme {

	private String name;
	private String desc;
	public Color backgroundColor;
	public Color gradientColor1;
	public Color gradientColor2;
	public Color fontColor;
	public boolean isSpecial;

	public ColorTheme(File file) {
		this.loadFromFile(file);
	}

	public ColorTheme(String name, String desc, Color background, Color gradient1, Color gradient2, Color font) {
		this.name = name;
		this.desc = desc;
		this.isSpecial = false;

		this.backgroundColor = background;
		this.gradientColor1 = gradient1;
		this.gradientColor2 = gradient2;
		this.fontColor = font;
	}

	public ColorTheme(String name, String desc, Color gradient1, Color gradient2) {
		this(name, desc, ColorUtils.backgroundColor, gradient1, gradient2, ColorUtils.fontColor);
	}

	public void saveToFile(File file) {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();

		try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
			JsonObject obj = new JsonObject();
			JsonObject color = new JsonObject();

			color.addProperty("name", this.getName());
			color.addProperty("special", this.isSpecial);
			color.addProperty("background", this.colorToHex(this.backgroundColor));
			color.addProperty("gradient1", this.colorToHex(this.gradientColor1));
			color.addProperty("gradient2", this.colorToHex(this.gradientColor2));
			color.addProperty("font", this.colorToHex(this.fontColor));

			obj.add(this.getName(), color);
			gson.toJson(obj, writer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadFromFile(File file) {
		Gson gson = new Gson();

		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			JsonObject configObject = gson.fromJson(reader,  JsonObject.class);
			JsonObject themeObject = configObject.entrySet().iterator().next().getValue().getAsJsonObject();

			String name = themeObject.get("name").getAsString();
			boolean special = themeObject.get("special").getAsBoolean();
			Color background = this.hexToColor(themeObject.get("background").getAsString());
			Color gradient1 = this.hexToColor(themeObject.get("gradient1").getAsString());
			Color gradient2 = this.hexToColor(themeObject.get("gradient2").getAsString());
			Color font = this.hexToColor(themeObject.get("font").getAsString());

			this.name = name;
			this.isSpecial = special;
			this.backgroundColor = background;
			this.gradientColor1 = gradient1;
			this.gradientColor2 = gradient2;
			this.fontColor = font;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final String colorToHex(Color color) {
		// #aarrggbb, so translucent colours keep their alpha
		return String.format("#%02x%02x%02x%02x", color.getAlpha(), color.getRed(), color.getGreen(), color.getBlue());
	}

	private final Color hexToColor(String hex) {
		return hex.length() == 9 ? new Color((int) Long.parseLong(hex.substring(1), 16), true) : Color.decode(hex);
	}

	public String getName() {
		return this.name;
	}

	public String getDesc() {
		return this.desc;
	}

}
