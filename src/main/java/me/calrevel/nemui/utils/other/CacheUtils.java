package me.calrevel.nemui.utils.other;

import me.calrevel.nemui.client.Nemui;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public final class CacheUtils {

	public int updates = 0;
	public int keybindSneak;
	public int keybindJump;
	public int keybindForward;
	public int keybindBackward;
	public int keybindLeft;
	public int keybindRight;
	public KeyBinding keybindAttack;
	public int keybindAttackInt;
	public int keybindUseItem;
	public int keybindDropItem;
	public int keybindSprint;
	public int keybindInventory;

	public void init() {
		updateKeybinds(Nemui.mc.gameSettings);
	}

	public void kill() {
		clearKeybinds();
	}

	public void updateKeybinds(GameSettings settings) {
		keybindSneak = settings.keyBindSneak.getKeyCode();
		keybindJump = settings.keyBindJump.getKeyCode();
		keybindForward = settings.keyBindForward.getKeyCode();
		keybindBackward = settings.keyBindBack.getKeyCode();
		keybindLeft = settings.keyBindLeft.getKeyCode();
		keybindRight = settings.keyBindRight.getKeyCode();
		keybindAttack = settings.keyBindAttack;
		keybindAttackInt = keybindAttack.getKeyCode();
		keybindUseItem = settings.keyBindUseItem.getKeyCode();
		keybindDropItem = settings.keyBindDrop.getKeyCode();
		keybindSprint = settings.keyBindSprint.getKeyCode();
		keybindInventory = settings.keyBindInventory.getKeyCode();
		updates++;
	}

	public void clearKeybinds() {
		keybindSneak = 0;
		keybindJump = 0;
		keybindForward = 0;
		keybindBackward = 0;
		keybindLeft = 0;
		keybindRight = 0;
		keybindAttack = null;
		keybindAttackInt = 0;
		keybindUseItem = 0;
		keybindDropItem = 0;
		keybindSprint = 0;
		keybindInventory = 0;
		updates--;
	}

}
