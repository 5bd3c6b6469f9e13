// Stand-in for the Bukkit API, not the real Bukkit: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    /** The server that loads the plug-in, there already while its fields are initialised. */
    @Override
    public final Server getServer() {
        return Bukkit.getServer();
    }

    /** The command of that name that this plug-in's plugin.yml declares, null otherwise. */
    public PluginCommand getCommand(String name) {
        PluginCommand command = getServer().getPluginCommand(name);
        return command != null && command.getPlugin() == this ? command : null;
    }

    @Override
    public void onEnable() {
    }
}
