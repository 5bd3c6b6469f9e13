// Stand-in for the Bukkit API, not the real Bukkit: a small in-memory server. Beside the members the
// plug-in calls, it does the host's part for the console and the tests: it loads the plug-in from its
// plugin.yml, lets players join and click, and runs commands.
package org.bukkit;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    /** Where what players and the console are sent is printed; null prints nothing. */
    public PrintStream out;
    private final World world = new World("world");
    private final List<Player> online = new ArrayList<>();
    private final Map<String, Player> known = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final BanList banList = new BanList();
    private final CommandSender consoleSender = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            if (out != null) {
                out.println("[CONSOLE] " + ChatColor.stripColor(message));
            }
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public Server() {
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the classpath, creates its main class, registers its commands and enables it. */
    @SuppressWarnings("unchecked")
    public Plugin loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        for (String name : declared == null ? Collections.<String>emptySet() : declared.keySet()) {
            commands.put(name.toLowerCase(), new PluginCommand(name, plugin));
        }
        plugin.onEnable();
        return plugin;
    }

    /** A player comes online, standing on the ground at the spawn, and the join event is called. */
    public Player join(String name, boolean op, Collection<String> permissions) {
        if (getPlayer(name) != null) {
            throw new IllegalArgumentException(name + " is online already");
        }
        Player player = new Player(this, name, op, permissions, new Location(world, 0.5, World.GROUND + 1, 0.5));
        online.add(player);
        known.put(name.toLowerCase(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(Player player) {
        online.remove(player);
    }

    /** The player who joined last under that name, online or not. */
    public Player getKnownPlayer(String name) {
        return known.get(name.toLowerCase());
    }

    /** The player clicks a slot of the menu open for them; unless a handler cancels it, the item is picked up. */
    public InventoryClickEvent click(Player player, int slot) {
        InventoryView view = player.getOpenInventory();
        if (view == null || slot < 0 || slot >= view.getTopInventory().getSize()) {
            throw new IllegalArgumentException(player.getName() + " has no menu open with a slot " + slot);
        }
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            view.getTopInventory().setItem(slot, null);
        }
        return event;
    }

    /** Runs a command line, without its slash, for the sender; false when no plug-in declares it. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        command.execute(sender, words[0], java.util.Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    public CommandSender getConsoleSender() {
        return consoleSender;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(online);
    }

    /** The online player of that name, ignoring case, or null. */
    public Player getPlayer(String name) {
        for (Player player : online) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public BanList getBanList(BanList.Type type) {
        return banList;
    }
}
