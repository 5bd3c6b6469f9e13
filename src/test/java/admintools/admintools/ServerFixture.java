package admintools.admintools;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;

/**
 * The plug-in as the stand-in server loads it from plugin.yml, with an op Admin and a plain Steve who
 * joined after it was enabled and were listed by the repeating task's first run.
 */
abstract class ServerFixture {
    Server server = new Server();
    Player admin;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        server.loadPlugin();
        admin = server.join("Admin", true, List.of());
        steve = server.join("Steve", false, List.of());
        server.getScheduler().tick(1);
    }

    /** Types /admintools, then clicks the slots one after another. */
    void menu(Player player, int... slots) {
        server.dispatchCommand(player, "admintools");
        for (int slot : slots) {
            server.click(player, slot);
        }
    }

    String title(Player player) {
        return player.getOpenInventory() == null ? null : ChatColor.stripColor(player.getOpenInventory().getTitle());
    }

    String item(Player player, int slot) {
        ItemStack item = player.getOpenInventory().getTopInventory().getItem(slot);
        return item == null ? null : ChatColor.stripColor(item.getItemMeta().getDisplayName());
    }

    String lastMessage(Player player) {
        return ChatColor.stripColor(player.messages.get(player.messages.size() - 1));
    }
}
