// Stand-in for the Bukkit API, not the real Bukkit.
package org.bukkit;

public enum SkullType {
    PLAYER
}
