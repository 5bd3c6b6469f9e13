// Stand-in host, not a real Minecraft server: starts the stand-in Server, loads the plug-in from its
// plugin.yml and reads lines from standard input until it ends.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.BanEntry;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Unlike a real server's console, lines here also act for players: "join NAME" brings one online,
 * "NAME /COMMAND" runs a command as that player and "NAME click SLOT" clicks a slot of the menu
 * they have open.
 */
public final class Console {
    private static final String USAGE = "usage: join NAME [op | PERMISSION ...] | NAME /COMMAND | NAME click SLOT"
            + " | COMMAND | give NAME MATERIAL [AMOUNT] | tick N | who NAME | list | banlist";

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.out = System.out;
        server.loadPlugin();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    run(server, line.trim().split("\\s+"));
                } catch (IllegalArgumentException e) {
                    System.out.println(USAGE + " (" + e.getMessage() + ")");
                } catch (RuntimeException e) {
                    System.out.println(USAGE);
                }
            }
        }
    }

    private static void run(Server server, String[] words) {
        switch (words[0]) {
            case "join":
                boolean op = words.length > 2 && words[2].equals("op");
                server.join(words[1], op, Arrays.asList(words).subList(op ? 3 : 2, words.length));
                break;
            case "give":
                Material type = Material.valueOf(words[2].toUpperCase());
                online(server, words[1]).getInventory().addItem(new ItemStack(type, words.length > 3 ? Integer.parseInt(words[3]) : 1));
                break;
            case "tick":
                server.getScheduler().tick(Integer.parseInt(words[1]));
                break;
            case "who":
                who(server, words[1]);
                break;
            case "list":
                List<String> names = new ArrayList<>();
                server.getOnlinePlayers().forEach(player -> names.add(player.getName()));
                System.out.println("online: " + String.join(", ", names));
                break;
            case "banlist":
                for (BanEntry entry : server.getBanList(org.bukkit.BanList.Type.NAME).getBanEntries()) {
                    System.out.println(entry.getTarget() + " banned: " + entry.getReason() + " (by " + entry.getSource() + ")");
                }
                break;
            default:
                String line = String.join(" ", words);
                if (server.getPluginCommand(words[0].replaceFirst("^/", "")) != null) {
                    server.dispatchCommand(server.getConsoleSender(), line.replaceFirst("^/", ""));
                    break;
                }
                Player player = online(server, words[0]);
                if (words[1].startsWith("/")) {
                    server.dispatchCommand(player, line.substring(words[0].length() + 2));
                } else if (words[1].equals("click") && words.length == 3) {
                    server.click(player, Integer.parseInt(words[2]));
                } else {
                    throw new IllegalArgumentException("no such line");
                }
                showMenu(player);
        }
    }

    private static Player online(Server server, String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /** Health, food, fire, place, the blocks under the feet down to the first one that is not air, and who they see. */
    private static void who(Server server, String name) {
        Player player = server.getKnownPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " never joined");
        }
        Location location = player.getLocation();
        StringBuilder under = new StringBuilder();
        Block block = location.getBlock().getRelative(0, -1, 0);
        for (int y = (int) Math.floor(location.getY()) - 1; y >= 0; y--, block = block.getRelative(0, -1, 0)) {
            under.append(' ').append(block.getType());
            if (block.getType() != Material.AIR) {
                break;
            }
        }
        List<String> sees = new ArrayList<>();
        for (Player other : server.getOnlinePlayers()) {
            if (other != player && player.canSee(other)) {
                sees.add(other.getName());
            }
        }
        System.out.println(player.getName() + (player.isOnline() ? " online" : " offline") + ", health " + player.getHealth()
                + ", food level " + player.getFoodLevel() + ", fire ticks " + player.getFireTicks() + ", at " + location
                + ", under the feet:" + under + ", sees: " + String.join(", ", sees));
    }

    /** The title of the menu open for the player and each filled slot with its item's name. */
    private static void showMenu(Player player) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            System.out.println(player.getName() + " has no menu open");
            return;
        }
        System.out.println(player.getName() + "'s menu: " + ChatColor.stripColor(view.getTitle()));
        Inventory menu = view.getTopInventory();
        for (int slot = 0; slot < menu.getSize(); slot++) {
            ItemStack item = menu.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                System.out.println("  " + slot + ": " + (meta.hasDisplayName() ? ChatColor.stripColor(meta.getDisplayName()) : item.getType()));
            }
        }
    }
}
