/*
 * Keeps the client's files under the game data directory's .weave folder: module configs as
 * pretty-printed JSON, a colour theme file, a friend list and a few plain text files. The
 * constructor only builds paths, creates the directories and writes the extra text files. init()
 * then reads from Nemui.inst's module and colour managers and the MiddleClick friend list, so
 * those must already exist; it loads friends, scans themes, picks the config named in
 * currentConfig.txt, and loads or creates the theme. save() and kill() write state back on the way
 * out. Each I/O method catches and prints its own exceptions, so no failure reaches the caller.
 */
package me.calrevel.nemui.utils.other.file;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.other.MiddleClick;
import me.calrevel.nemui.modules.setting.Setting;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ColorSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.color.ColorTheme;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.other.ClientUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public final class FileUtils {

    // All directories
    public final File mainDir;
    /**
     * Holds the .cfg files; getFiles walks it recursively, so init() also finds configs placed in
     * subfolders.
     */
    public final File configDir;
    /**
     * Files here ending in themeSuffix are wrapped as ColorTheme objects by init(); currentTheme
     * also lives here.
     */
    public final File themesDir;

    // Current config and other files
    public File currentConfig;
    /**
     * Assigned in addExtraFiles rather than the constructor; updateLastLaunchedVersion rewrites it
     * there and again from kill().
     */
    public File lastLaunchedVersion;
    /**
     * One-line text file holding the file name, not the path, of the active config, read back by
     * init() to choose currentConfig.
     */
    public final File currentConfigName;
    /**
     * One friend per line in name:uuid form, the format loadFriends splits and saveFriends writes.
     */
    public final File currentFriendList;

    // Current theme
    private final ArrayList<ColorTheme> themes;
    /**
     * Starts as default.themee; init() loads it, or creates it from the current ColorUtils colours
     * when it is absent.
     */
    public File currentTheme;

    // Config Suffix
    public static final String resourcePath = "Nemui".toLowerCase();
    public static final String configSuffix = ".cfg";
    public static final String fileSuffix = ".txt";
    public static final String themeSuffix = ".themee";

    public FileUtils() {
        // Paths are only built here; nothing touches the disk until createDirectories.
        final String path = Minecraft.getMinecraft().mcDataDir + "/.weave/" + resourcePath + "/";
        this.mainDir = new File(path);
        this.configDir = new File(path, "configs");
        this.currentConfig = new File(this.configDir, "default.cfg");
        this.currentConfigName = new File(path, "currentConfig.txt");
        this.currentFriendList = new File(path, "friends.txt");
        this.themesDir = new File(path, "themes");
        this.currentTheme = new File(this.themesDir, "default.themee");
        this.themes = new ArrayList<>();

        // Directories must exist first, because addExtraFiles returns at once when mainDir is
        // missing.
        createDirectories();
        addExtraFiles();
    }

    public void init() {
        try {
            // A freshly created friend list is empty, so loading is skipped only in that case.
            if (!this.currentFriendList.exists()) this.currentFriendList.createNewFile();
            else loadFriends();

            if (this.themesDir.exists()) {
                // Cleared first so that calling init() again does not duplicate themes.
                themes.clear();
                for (File file : Objects.requireNonNull(this.themesDir.listFiles()))
                    if (file.getName().endsWith(themeSuffix))
                        themes.add(new ColorTheme(file));
            }

            if (!this.currentConfigName.exists()) this.currentConfigName.createNewFile();

            try {
                try (BufferedReader reader = new BufferedReader(new FileReader(currentConfigName))) {
                    final String line = reader.readLine();
                    // An empty file gives a null line, and a name without .cfg is handled the same
                    // way; both fall back to default.cfg.
                    final boolean lineExists = line != null && line.endsWith(configSuffix);
                    if (lineExists) {
                        for (File file : getFiles(configDir)) {
                            // Prefix match in getFiles order, first hit wins: a stored "pvp.cfg"
                            // selects configs/pvp.cfg. If nothing matches, currentConfig keeps its
                            // earlier value, default.cfg from the constructor, and that file is
                            // loaded.
                            if (file.getName().startsWith(line)) {
                                currentConfig = file;
                                break;
                            }
                        }
                        loadConfig(currentConfig);
                    } else {
                        currentConfig = new File(configDir, "default" + configSuffix);
                        // Writes the current module state to default.cfg, so the fallback config
                        // exists on disk.
                        saveConfig(currentConfig);                    
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs even when reading the config failed, so currentConfig.txt names the config now
            // held in currentConfig.
            saveCurrentConfigName();
            
            // A new theme file is filled from the colours currently in ColorUtils; an existing one
            // overwrites those colours.
            if (!currentTheme.exists()) {
                currentTheme.createNewFile();
                saveTheme(currentTheme);
            } else {
                loadTheme(currentTheme);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order is name, then config contents, then friends; each step catches its own errors, so one
     * failing does not stop the others.
     */
    public void save() {
        saveCurrentConfigName();
        saveConfig(currentConfig);
        saveFriends();
    }

    /**
     * Rewrites the launch marker and drops the loaded theme list; configs and friends are written
     * by save(), not here.
     */
    public void kill() {
        updateLastLaunchedVersion();
        themes.clear();
    }

    private void loadFriends() {
        try {
            try (BufferedReader reader = new BufferedReader(new FileReader(currentFriendList))) {
                String line;
                // A line "Alex:<uuid>" becomes a GameProfile with that id and the name Alex,
                // wrapped in a player entity with no world. A malformed line throws, which ends
                // the loop and leaves the remaining lines unread.
                while ((line = reader.readLine()) != null)
                    if (!line.isEmpty())
                        MiddleClick.getFriends().add(new EntityOtherPlayerMP(null, new GameProfile(UUID.fromString(line.split(":")[1]), line.split(":")[0])));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveFriends() {
        try {
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(currentFriendList))) {
                // Only EntityPlayer entries carry a GameProfile, so any other entity in the friend
                // list is left out of the file.
                for (Entity player : MiddleClick.getFriends())
                    if (player instanceof EntityPlayer) {
                        final EntityPlayer entityPlayer = (EntityPlayer) player;
                        // Written as name:id, the order loadFriends expects when it splits on ':'.
                        writer.write(entityPlayer.getGameProfile().getName() + ":" + entityPlayer.getGameProfile().getId() + "\n");
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a "Config Information" header, then one object per module keyed by module name with
     * enabled, favorite, keybind and a settings map keyed by setting name.
     */
    public void saveConfig(File file) {
        try {
            if (!file.exists()) file.createNewFile();
            final Gson gson = new GsonBuilder().setPrettyPrinting().create();
            final JsonObject configObj = new JsonObject();
            final JsonObject object = new JsonObject();

            object.addProperty("clientName", "Nemui");
            object.addProperty("clientVersion", "1.4");
            object.addProperty("configCreator", Nemui.mc.getSession().getUsername());
            object.addProperty("lastDateSaved", ClientUtils.getCurrentDate());
            object.addProperty("lastTimeSaved", ClientUtils.getCurrentTime());
            object.addProperty("lastUsedTheme", Nemui.inst.colorManager.getCurrentTheme().getName());
            object.addProperty("lastUsedCape", "None");
            object.addProperty("osName", System.getProperty("os.name"));
            object.addProperty("osArch", System.getProperty("os.arch"));

            configObj.add("Config Information", object);

            for (Module module : Nemui.inst.modManager.getModules()) {
                // Modules in Category.Categories are skipped here and in loadConfig, so they are
                // never stored or restored.
                if (module.getCategory() == Category.Categories) continue;

                final JsonObject modObj = new JsonObject();
                modObj.addProperty("enabled", module.isEnabled());
                modObj.addProperty("favorite", module.isFavorite());
                modObj.addProperty("keybind", module.getKeybind());

                final JsonObject settingsObj = new JsonObject();
                // Only these four setting types are written; a setting of any other type is left
                // out. Colours are stored as hex strings through ColorUtils.getHex and read back
                // with getHexColor.
                for (Setting setting : module.getSettings()) {
                    if (setting instanceof BooleanSetting) {
                        final BooleanSetting booleanSetting = (BooleanSetting) setting;
                        settingsObj.addProperty(booleanSetting.getName(), booleanSetting.getValue());
                    } else if (setting instanceof ModeSetting) {
                        final ModeSetting modeSetting = (ModeSetting) setting;
                        settingsObj.addProperty(modeSetting.getName(), modeSetting.getCurrentMode());
                    } else if (setting instanceof ValueSetting) {
                        final ValueSetting valueSetting = (ValueSetting) setting;
                        settingsObj.addProperty(valueSetting.getName(), valueSetting.getValue());
                    } else if (setting instanceof ColorSetting) {
                        final ColorSetting colorSetting = (ColorSetting) setting;
                        settingsObj.addProperty(colorSetting.getName(), ColorUtils.getHex(colorSetting.getValue()));
                    }
                }
                modObj.add("settings", settingsObj);
                // JsonObject.add replaces an existing key, so two modules sharing a name would
                // leave only the last one in the file.
                configObj.add(module.getName(), modObj);
            }
            // Opening a FileWriter truncates the file, so it opens once the JSON is built, and
            // closes even when writing fails.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                gson.toJson(configObj, writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadConfig(File file) {
        final JsonParser jsonParser = new JsonParser();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            // Entries whose names match no module are skipped, so configs holding unknown modules
            // still load the rest.
            final JsonObject configObject = jsonParser.parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : configObject.entrySet()) {
                final String name = entry.getKey();
                if (name.equals("Config Information")) continue;

                final JsonObject modObj = entry.getValue().getAsJsonObject();

                final Module mod = Nemui.inst.modManager.getModuleByName(name);
                if (mod == null || mod.getCategory() == Category.Categories) continue;

                // Each get throws when its key is missing, which ends the whole load at that
                // module; modules handled before it stay applied.
                mod.setEnabled(modObj.get("enabled").getAsBoolean());
                // Read back as a short, the same number saveConfig wrote from getKeybind.
                mod.setKeybind(modObj.get("keybind").getAsShort());
                mod.setFavorite(modObj.get("favorite").getAsBoolean());

                final JsonObject settingsObject = modObj.getAsJsonObject("settings");
                for (Map.Entry<String, JsonElement> settingEntry : settingsObject.entrySet()) {
                    final String settingName = settingEntry.getKey();
                    final JsonElement settingValue = settingEntry.getValue();
                    final Setting setting = mod.getSettingByName(settingName);

                    if (setting != null) {
                        if (setting instanceof BooleanSetting) {
                            ((BooleanSetting) setting).setValue(settingValue.getAsBoolean());
                        } else if (setting instanceof ModeSetting) {
                            ((ModeSetting) setting).setCurrentMode(settingValue.getAsString());
                            // Runs once for each mode setting loaded, right after its mode is set.
                            mod.onModeSettingChange();
                        } else if (setting instanceof ValueSetting) {
                            ((ValueSetting) setting).setValue(settingValue.getAsDouble());
                        } else if (setting instanceof ColorSetting) {
                            ((ColorSetting) setting).setValue(ColorUtils.getHexColor(settingValue.getAsString()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes only the twelve static ColorUtils colours under "Color Information"; the file is
     * truncated as soon as the writer opens.
     */
    public void saveTheme(File file) {
        final Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            final JsonObject configObj = new JsonObject();
            final JsonObject object = new JsonObject();

            object.addProperty("fontColor", ColorUtils.getHex(ColorUtils.fontColor));
            object.addProperty("backgroundGradient", ColorUtils.getHex(ColorUtils.backgroundGradient));
            object.addProperty("backgroundColor", ColorUtils.getHex(ColorUtils.backgroundColor));
            object.addProperty("backgroundColorFull", ColorUtils.getHex(ColorUtils.backgroundColorFull));
            object.addProperty("lightRed", ColorUtils.getHex(ColorUtils.lightRed));
            // Stored under the key lightGreen but taken from lightGreenNormal; loadTheme maps it
            // back the same way.
            object.addProperty("lightGreen", ColorUtils.getHex(ColorUtils.lightGreenNormal));
            object.addProperty("lightBlue", ColorUtils.getHex(ColorUtils.lightBlue));
            object.addProperty("lightYellow", ColorUtils.getHex(ColorUtils.lightYellow));
            object.addProperty("lightPurple", ColorUtils.getHex(ColorUtils.lightPurple));
            object.addProperty("lightCyan", ColorUtils.getHex(ColorUtils.lightCyan));
            object.addProperty("lightOrange", ColorUtils.getHex(ColorUtils.lightOrange));
            object.addProperty("lightPink", ColorUtils.getHex(ColorUtils.lightPink));

            configObj.add("Color Information", object);

            gson.toJson(configObj, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTheme(File file) {
        // A missing file leaves the current colours untouched.
        if (!file.exists()) return;

        final JsonParser jsonParser = new JsonParser();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            final JsonObject configObject = jsonParser.parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : configObject.entrySet()) {
                final String name = entry.getKey();
                // Every top-level value must be a JSON object, or the load stops here; only the
                // "Color Information" entry is applied.
                final JsonObject modObj = entry.getValue().getAsJsonObject();

                if (name.equals("Color Information")) {
                    // Keys are applied in this order and a missing key throws, so a partial file
                    // updates the colours before the gap and keeps the rest.
                    ColorUtils.fontColor = ColorUtils.getHexColor(modObj.get("fontColor").getAsString());
                    ColorUtils.backgroundGradient = ColorUtils.getHexColor(modObj.get("backgroundGradient").getAsString());
                    ColorUtils.backgroundColor = ColorUtils.getHexColor(modObj.get("backgroundColor").getAsString());
                    ColorUtils.backgroundColorFull = ColorUtils.getHexColor(modObj.get("backgroundColorFull").getAsString());
                    ColorUtils.lightRed = ColorUtils.getHexColor(modObj.get("lightRed").getAsString());
                    ColorUtils.lightGreenNormal = ColorUtils.getHexColor(modObj.get("lightGreen").getAsString());
                    ColorUtils.lightBlue = ColorUtils.getHexColor(modObj.get("lightBlue").getAsString());
                    ColorUtils.lightYellow = ColorUtils.getHexColor(modObj.get("lightYellow").getAsString());
                    ColorUtils.lightPurple = ColorUtils.getHexColor(modObj.get("lightPurple").getAsString());
                    ColorUtils.lightCyan = ColorUtils.getHexColor(modObj.get("lightCyan").getAsString());
                    ColorUtils.lightOrange = ColorUtils.getHexColor(modObj.get("lightOrange").getAsString());
                    ColorUtils.lightPink = ColorUtils.getHexColor(modObj.get("lightPink").getAsString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * File.delete removes a directory only when it is empty, and its boolean result is ignored
     * here.
     */
    public void deleteFileOrDirectory(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    public void saveCurrentConfigName() {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(currentConfigName))) {
            // Only the name is written, for example default.cfg; init() matches it against files
            // anywhere under configDir.
            writer.write(currentConfig.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each text file is written only if it does not exist yet, so edits to it survive restarts;
     * lastLaunchedVersion is rewritten on every call.
     */
    public void addExtraFiles() {
        if (!mainDir.exists()) return;

        try {
            final File authors = new File(mainDir, "authors" + fileSuffix);
            final File discord = new File(mainDir, "discord" + fileSuffix);
            final File github = new File(mainDir, "github" + fileSuffix);
            final File readme = new File(mainDir, "readme" + fileSuffix);
            this.lastLaunchedVersion = new File(mainDir, "lastLaunchedVersion" + fileSuffix);

            if (!lastLaunchedVersion.exists()) lastLaunchedVersion.createNewFile();

            // Also called from kill(), so the marker is written at both startup and shutdown.
            updateLastLaunchedVersion();

            if (!authors.exists()) {
                authors.createNewFile();
                final BufferedWriter writer = new BufferedWriter(new FileWriter(authors));
                writer.write("Example Author");
                writer.close();
            }

            if (!discord.exists()) {
                discord.createNewFile();
                final BufferedWriter writer = new BufferedWriter(new FileWriter(discord));
                writer.write("https://community.example/invite");
                writer.close();
            }

            if (!github.exists()) {
                github.createNewFile();
                final BufferedWriter writer = new BufferedWriter(new FileWriter(github));
                writer.write("https://repo.example/project");
                writer.close();
            }

            if (!readme.exists()) {
                readme.createNewFile();
                final BufferedWriter writer = new BufferedWriter(new FileWriter(readme));
                String[] lines = {
                        "Thank you for using Nemui!",
                        "#n",
                        "Your support is greatly appreciated.",
                        "If you want to support the development of Nemui,",
                        "you can find more information at",
                        "#n",
                        "https://community.example/invite or https://repo.example/project."
                };
                for (String line : lines) {
                    // A "#n" entry becomes an empty line; every other entry is written with a line
                    // break after it.
                    if (line.equals("#n")) writer.newLine();
                    else {
                        writer.write(line);
                        writer.newLine();
                    }
                }
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Truncates and rewrites the whole file with the version string on each call.
     */
    public void updateLastLaunchedVersion() {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(lastLaunchedVersion))) {
            writer.write("1.4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mkdirs also creates missing parent folders, so configDir and themesDir would be made even
     * without mainDir first.
     */
    public void createDirectories() {
        if (!this.mainDir.exists()) this.mainDir.mkdirs();
        if (!this.configDir.exists()) this.configDir.mkdirs();
        if (!this.themesDir.exists()) this.themesDir.mkdirs();
    }

    /**
     * Walks depth-first and returns only files, never directories: configs/a.cfg and
     * configs/old/b.cfg both appear. When listFiles returns null, for a missing or non-directory
     * path, the result is empty.
     */
    public ArrayList<File> getFiles(File dir) {
        final ArrayList<File> files = new ArrayList<>();
        final File[] listFiles = dir.listFiles();
        if (listFiles != null)
            for (File file : listFiles) {
                if (file.isFile()) files.add(file);
                else if (file.isDirectory()) files.addAll(getFiles(file));
            }
        return files;
    }

    /**
     * Every line gets a trailing '\n' whatever its original ending, so "a\r\nb" returns "a\nb\n".
     * On a read error the four-letter string "null" is returned, not a null reference, and closing
     * the reader closes the stream in both cases.
     */
    public static String readInputStream(InputStream inputStream) {
        final StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) stringBuilder.append(line).append('\n');
        } catch (Exception e) {
            e.printStackTrace();
            return "null";
        }
        return stringBuilder.toString();
    }

}
