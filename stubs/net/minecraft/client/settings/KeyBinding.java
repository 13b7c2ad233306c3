// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.KeyBinding: held state and waiting presses per key code (mouse: button - 100).
package net.minecraft.client.settings;

import java.util.*;

public class KeyBinding {
    private static final List<KeyBinding> keybindArray = new ArrayList<>();
    private static final Map<Integer, KeyBinding> hash = new HashMap<>();
    private int keyCode;
    public boolean pressed;
    public int pressTime;

    /**
     * description and category are ignored here; the game keeps both, for the controls screen.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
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

    public boolean isKeyDown() { return pressed; }

    private void unpressKey() {
        pressTime = 0;
        pressed = false;
    }

    public int getKeyCode() { return keyCode; }
}
