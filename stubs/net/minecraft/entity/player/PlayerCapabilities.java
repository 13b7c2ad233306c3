// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.PlayerCapabilities: the game-mode flags.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean isCreativeMode;
}
