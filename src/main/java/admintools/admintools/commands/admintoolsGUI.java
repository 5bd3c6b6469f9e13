/*
 * Opens the plugin's main menu for a player holding the AdminTools.admintools permission, with a
 * chat reply either way, while non-player senders only get a line on standard output.
 */
package admintools.admintools.commands;

import admintools.admintools.AdminTools;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class admintoolsGUI implements CommandExecutor {
    /**
     * Set by the constructor and used only to call OpenMainMenu.
     */
    AdminTools plugin;
    public admintoolsGUI(AdminTools plugin){
        this.plugin = plugin;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("AdminTools.admintools")) {
                plugin.OpenMainMenu(player);
                player.sendMessage(ChatColor.GREEN + "Opening the MainMenu!");
            }else {
                player.sendMessage(ChatColor.DARK_RED + "You have dont have the required permissions" + ChatColor.RED + "(AdminTools.admintools) " + ChatColor.DARK_RED + "to use this command! You have to ask a admin/owner for that.");
            }
        }else {
            // Printed to the server's standard output, since a non-player sender has no menu to
            // open.
            System.out.println("You need to be a real player to use that command!");
        }
        // Returning true in every branch keeps Bukkit from echoing the command's usage text, even
        // after a denial.
        return true;
    }
}
