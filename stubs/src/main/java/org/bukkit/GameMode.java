// Stand-in for the Bukkit API, not the real Bukkit: the game mode players join in.
package org.bukkit;

public enum GameMode {
    SURVIVAL
}
