// Stand-in for Minecraft 1.8.9's net.minecraft.util.Session: the offline user's name and id.
package net.minecraft.util;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class Session {
    private final String username, playerID;

    public Session(String username, String playerID) {
        this.username = username;
        this.playerID = playerID;
    }

    public String getUsername() { return username; }

    /**
     * A malformed id throws here; the game falls back to a null UUID.
     */
    public GameProfile getProfile() { return new GameProfile(UUID.fromString(playerID), username); }
}
