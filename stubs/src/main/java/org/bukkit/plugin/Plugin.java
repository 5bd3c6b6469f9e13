// Stand-in for the Bukkit API, not the real Bukkit: a plug-in the server has loaded.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();

    void onEnable();
}
