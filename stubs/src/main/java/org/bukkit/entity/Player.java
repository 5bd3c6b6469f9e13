// Stand-in for the Bukkit API, not the real Bukkit: a player on the stand-in Server, kept in memory.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Player implements HumanEntity, CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private final Set<String> permissions = new HashSet<>();
    private final Set<Player> hidden = new HashSet<>();
    private final Inventory inventory;
    /** Everything the player was sent, kick reasons included, oldest first. */
    public final List<String> messages = new ArrayList<>();
    private String displayName;
    private InventoryView openView;
    private Location location;
    private double health = 20;
    private int foodLevel = 20;
    private float exp;
    private int fireTicks;

    public Player(Server server, String name, boolean op, Collection<String> permissions, Location spawn) {
        this.server = server;
        this.name = name;
        this.op = op;
        for (String permission : permissions) {
            this.permissions.add(permission.toLowerCase());
        }
        this.location = spawn.clone();
        this.inventory = new Inventory(this, 36, name);
    }

    public Server getServer() {
        return server;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName == null ? name : displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    /** Permissions are compared ignoring case, and an op has them all. */
    @Override
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission.toLowerCase());
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        if (server.out != null) {
            server.out.println("[" + name + "] " + ChatColor.stripColor(message));
        }
    }

    public boolean isOnline() {
        return server.getOnlinePlayers().contains(this);
    }

    /** Takes the player offline; the reason is the last thing it is sent. */
    public void kickPlayer(String message) {
        sendMessage(message);
        closeInventory();
        server.quit(this);
    }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(inventory, this);
        return openView;
    }

    /** The view open now, or null when the player has none open. */
    public InventoryView getOpenInventory() {
        return openView;
    }

    public void closeInventory() {
        openView = null;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** The first slot stands for the hand: AIR when it is empty. */
    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(0);
        return item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    public void hidePlayer(Plugin plugin, Player player) {
        hidden.add(player);
    }

    public void showPlayer(Plugin plugin, Player player) {
        hidden.remove(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    /** A copy: moving it does not move the player. */
    public Location getLocation() {
        return location.clone();
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public Location getBedSpawnLocation() {
        return null;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public float getExp() {
        return exp;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    public GameMode getGameMode() {
        return GameMode.SURVIVAL;
    }

    public boolean getAllowFlight() {
        return false;
    }

    @Override
    public String toString() {
        return "Player{name=" + name + "}";
    }
}
