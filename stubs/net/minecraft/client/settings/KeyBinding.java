// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.KeyBinding: held state and waiting presses per key code (mouse: button - 100).
package net.minecraft.client.settings;

import java.util.*;

public class KeyBinding {
    private static final List<KeyBinding> keybindArray = new ArrayList<>();
    private static final Map<Integer, KeyBinding> hash = new HashMap<>();
    private final String keyDescription, keyCategory;
    private final int keyCodeDefault;
    private int keyCode;
    public boolean pressed;
    public int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        keyDescription = description;
        this.keyCode = keyCodeDefault = keyCode;
        keyCategory = category;
        keybindArray.add(this);
        hash.put(keyCode, this);
    }

    public static void onTick(int keyCode) {
        KeyBinding binding = keyCode == 0 ? null : hash.get(keyCode);
        if (binding != null) binding.pressTime++;
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
        KeyBinding binding = keyCode == 0 ? null : hash.get(keyCode);
        if (binding != null) binding.pressed = pressed;
    }

    public static void unPressAllKeys() {
        for (KeyBinding binding : keybindArray) binding.unpressKey();
    }

    /** Rebuilds the key code map after setKeyCode. */
    public static void resetKeyBindingArrayAndHash() {
        hash.clear();
        for (KeyBinding binding : keybindArray) hash.put(binding.keyCode, binding);
    }

    public boolean isKeyDown() { return pressed; }

    /** Takes one waiting press. */
    public boolean isPressed() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    private void unpressKey() {
        pressTime = 0;
        pressed = false;
    }

    public String getKeyDescription() { return keyDescription; }

    public String getKeyCategory() { return keyCategory; }

    public int getKeyCodeDefault() { return keyCodeDefault; }

    public int getKeyCode() { return keyCode; }

    public void setKeyCode(int keyCode) { this.keyCode = keyCode; }
}
