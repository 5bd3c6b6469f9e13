/*
 * Hides every player in the plugin's invisible_list from each player as they join, so a vanish
 * that began earlier also covers players who arrive later; the listener reads the list held by the
 * plugin instance it was built with.
 */
package admintools.admintools.events;

import admintools.admintools.AdminTools;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
    AdminTools plugin;

    public JoinEvent(AdminTools plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        //Hide the admins in vanish from the player who just joined
        for (Player invisible : plugin.invisible_list) {
            e.getPlayer().hidePlayer(plugin, invisible);
        }
    }
}
