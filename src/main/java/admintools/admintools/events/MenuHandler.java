/*
 * Turns the plugin's chest menus into button panels by handling inventory clicks. The open view's
 * title picks the menu, and the clicked item's material picks the button. The main menu toggles
 * vanish or opens a player list. Each list opens a confirm menu for the clicked player head, and
 * each confirm menu kills, kicks, bans, opens an inventory or applies a troll. All state sits on
 * the plugin object and is shared with it: the list inventories, the page map hashmap, the items
 * list, the per-admin troll option and target, the vanish list and the saved block states. A
 * list's paging buttons only make sense after the list was opened from the main or troll menu,
 * because that step resets the page map to 1 and empties the inventory and items.
 */
package admintools.admintools.events;

import admintools.admintools.AdminTools;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * One listener object carries the click handler and the two troll fields below, so those fields
 * are shared by the clicks of every player.
 */
public class MenuHandler implements Listener {
    /**
     * Owner of all the shared menus, maps and lists the branches read and write; also passed to
     * showPlayer, hidePlayer and the scheduler as the owning plugin.
     */
    AdminTools plugin;

    public MenuHandler(AdminTools plugin) {
        this.plugin = plugin;
    }

    /**
     * Set true when the hole troll lays a cobweb and not reset anywhere in this class, so once one
     * hole has been dug every later hole also schedules the refill task.
     */
    private boolean cobwebsPlaced = false;
    /**
     * Block the hole loop is working on; it is a field rather than a local, so it keeps its last
     * value between events, but it is only read inside the loop that sets it.
     */
    private Block currentBlock = null;
    /**
     * Tests the view title against each menu in turn, then switches on the clicked material;
     * materials with no case do nothing. Branches reset the plugin-wide page map and list
     * inventories, so one admin's click can change the page state seen by another admin.
     */
    @EventHandler
    public void onMenuClick(InventoryClickEvent e) {

        Player player = (Player) e.getWhoClicked();
        // The main menu title embeds the clicker's name, so a player named Alex only gets
        // main-menu handling when the title reads Welcome, Alex with these colors. Matching
        // ignores case but not color codes, so the menu builders must produce exactly these
        // strings.
        String MAIN_MENU = ChatColor.DARK_GREEN+"Welcome, " + ChatColor.GOLD+player.getName();
        String CONFIRM_MENU = ChatColor.DARK_BLUE+"Confirm Kill Menu";
        String KILLPLAYERMENU = ChatColor.DARK_GRAY+"Player Kill list";
        String BANPLAYERMENU = ChatColor.DARK_GRAY+"Player Ban list";
        String CONFIRMBAN_MENU = ChatColor.DARK_BLUE+"Options Ban Menu";
        String PLAYER_INFOMENU = ChatColor.DARK_GRAY+"Player Info list";
        String KICKPLAYERMENU = ChatColor.DARK_GRAY+"Player Kick list";
        String CONFIRMKICKPLAYERMENU = ChatColor.DARK_BLUE+"Confirm Kick Menu";
        String OPENINVENTORYLIST = ChatColor.DARK_GRAY+"Player Open Inventory list";
        String OPENINVENTORYCONFIRM = ChatColor.DARK_BLUE+"Confirm Open Player Inventory";
        String OPENTROLLMENU = ChatColor.DARK_GRAY+"Troll menu";
        String OPENTROLLPLAYERLIST = ChatColor.DARK_GRAY+"Player Troll list";
        String OPENTROLLCONFIRMMENU = ChatColor.DARK_RED+"Troll Confirm Menu";
        // An empty slot yields a null current item; mapping it to AIR sends such clicks to the
        // default cases instead of failing on getType.
        Material clicked = e.getCurrentItem() == null ? Material.AIR : e.getCurrentItem().getType();



        // Main menu: each button checks its own permission, and denial closes the menu and names
        // the missing permission in chat.
        if (e.getView().getTitle().equalsIgnoreCase(MAIN_MENU)) {
            switch (clicked) {

                // The menu closes before the permission check, so it closes whether or not the
                // player may vanish.
                case APPLE:
                    player.closeInventory();
                    //Security Stuff
                    if(player.hasPermission("AdminTools.vanish")){
                        //Remove player out of vanish list and remove effect off all players
                        if(plugin.invisible_list.contains(player)){
                            // Membership in invisible_list decides the direction of the toggle;
                            // here the player is made visible again to every player online at this
                            // moment.
                            for (Player people : Bukkit.getOnlinePlayers()) {
                                people.showPlayer(plugin, player);
                            }
                            plugin.invisible_list.remove(player);
                            player.sendMessage(ChatColor.DARK_RED+"You are out of vanish mode now!");
                        }
                        //Apply invisibility to user, and add them to the vanish list
                        else if(!plugin.invisible_list.contains(player)) {
                            // Hides the player from each online player and records them, so the
                            // next click on this button takes the other arm and reveals them.
                            for (Player people : Bukkit.getOnlinePlayers()) {
                                people.hidePlayer(plugin, player);
                            }
                            plugin.invisible_list.add(player);
                            player.sendMessage(ChatColor.DARK_RED+"You are in vanish mode now!");
                        }

                    }else{
                        player.closeInventory();
                        player.sendMessage(ChatColor.DARK_RED+"You dont have the required permission"+ChatColor.RED+"(AdminTools.vanish) "+ChatColor.DARK_RED+"to do that!");
                    }

                    break;

                // Kill list. The five list-opening buttons below share one reset: empty the page
                // map, the target inventory and items, store page 1 for this player, then compute
                // the slot range for the builder.
                case WITHER_SKELETON_SKULL:
                    // open KillPlayerMenu
                    if(player.hasPermission("AdminTools.killplayer")) {
                        int page, index, endIndex;

                        // Clearing the whole map drops every other player's page; afterwards the
                        // map holds only this player at page 1.
                        plugin.hashmap.clear();
                        plugin.killplayermenu.clear();
                        plugin.items.clear();
                        plugin.hashmap.put(player, 1);
                        page = plugin.hashmap.get(player);
                        index = (page * 45) - 45;
                        // Page 1 gives index 1*45-45 = 0; items was just emptied, so 0 > 0 is
                        // false and endIndex is 0+45 = 45, the first 45 entries.
                        endIndex = (index > plugin.items.size() ? (plugin.items.size() -1) : (index + 45));
                        player.sendMessage(ChatColor.DARK_GRAY+"Opening the KillPlayerMenu!");
                        // The plugin builds and shows the list from this range; the next and back
                        // buttons later inspect this same inventory object.
                        plugin.OpenKillPlayerMenu(player, index, endIndex);
                    }else{
                        player.closeInventory();
                        player.sendMessage(ChatColor.DARK_RED+"You dont have the required permission"+ChatColor.RED+"(AdminTools.killplayer) "+ChatColor.DARK_RED+"to do that!");
                    }
                    break;

                case DIAMOND_AXE:
                    // Ban list, opened with the same page-1 reset: range 0 to 45 in the emptied
                    // banplayerlist inventory.
                    if(player.hasPermission("AdminTools.banplayer")) {
                        int page, index, endIndex;

                        plugin.hashmap.clear();
                        plugin.banplayerlist.clear();
                        plugin.items.clear();
                        plugin.hashmap.put(player, 1);
                        page = plugin.hashmap.get(player);
                        index = (page * 45) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size() -1) : (index + 45));
                        player.sendMessage(ChatColor.DARK_GRAY+"Opening the BanPlayerMenu");
                        // The ban confirm menu reached from this list reads its target from slot
                        // 9, unlike the other confirm menus.
                        plugin.OpenBanPlayerList(player, index, endIndex);
                    }else{
                        player.closeInventory();
                        player.sendMessage(ChatColor.DARK_RED+"You dont have the required permission"+ChatColor.RED+"(AdminTools.banplayer) "+ChatColor.DARK_RED+"to do that!");
                    }
                    break;


                // Kick list, same page-1 reset into kickplayermenu.
                case IRON_SWORD:
                    //Open KickPlayerList
                    if(player.hasPermission("AdminTools.kickplayer")) {
                        int page, index, endIndex;

                        plugin.hashmap.clear();
                        plugin.kickplayermenu.clear();
                        plugin.items.clear();
                        plugin.hashmap.put(player, 1);
                        page = plugin.hashmap.get(player);
                        index = (page * 45) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size() -1) : (index + 45));
                        player.sendMessage(ChatColor.DARK_GRAY+"Opening the KickPlayerList");
                        plugin.OpenKickPlayerMenu(player, index, endIndex);
                    }else{
                        player.closeInventory();
                        player.sendMessage(ChatColor.DARK_RED+"You dont have the required permission"+ChatColor.RED+"(AdminTools.kickplayer) "+ChatColor.DARK_RED+"to do that!");
                    }
                    break;

                // Player info list, same page-1 reset into playerinfo_menu; clicking a head here
                // prints stats instead of opening a confirm menu.
                case BOOK:
                    //Open PlayerInfo
                    if(player.hasPermission("AdminTools.playerinfo")) {
                        int page, index, endIndex;

                        plugin.hashmap.clear();
                        plugin.playerinfo_menu.clear();
                        plugin.items.clear();
                        plugin.hashmap.put(player, 1);
                        page = plugin.hashmap.get(player);
                        index = (page * 45) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size() -1) : (index + 45));
                        player.sendMessage(ChatColor.DARK_GRAY+"Opening the PlayerInfoList");
                        plugin.OpenPlayerInfoMenu(player, index, endIndex);
                    }else{
                        player.closeInventory();
                        player.sendMessage(ChatColor.DARK_RED+"You dont have the required permission"+ChatColor.RED+"(AdminTools.playerinfo) "+ChatColor.DARK_RED+"to do that!");
                    }
                    break;

                // Inventory-view list, same page-1 reset into playeropeninventory; the denial
                // message here omits the permission name.
                case MAP:
                    if(player.hasPermission("AdminTools.playerinventory")) {
                        int page, index, endIndex;

                        plugin.hashmap.clear();
                        plugin.playeropeninventory.clear();
                        plugin.items.clear();
                        plugin.hashmap.put(player, 1);
                        page = plugin.hashmap.get(player);
                        index = (page * 45) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size() -1) : (index + 45));
                        player.sendMessage(ChatColor.DARK_GRAY+"Opening the PlayerOpenInventoryList");
                        plugin.OpenPlayerInventoryList(player, index, endIndex);

                    }else{
                        player.closeInventory();
                        player.sendMessage(ChatColor.DARK_RED+"You dont have the required permission");
                    }
                    break;

                // The troll menu opens without touching the page map; the reset happens when one
                // of its options is picked.
                case TNT:
                    //Open TROLL MENU
                    if(player.hasPermission("AdminTools.trollplayer")){
                        plugin.OpenTrollMenu(player);
                    }else{
                        player.closeInventory();
                        player.sendMessage(ChatColor.DARK_RED+"You dont have the required permission");

                    }
                    break;
                case BARRIER:
                    player.sendMessage(ChatColor.DARK_GRAY+"You closed the inventory!");
                    player.closeInventory();
                    break;
                default:
                    break;
            }

            // Cancelling the click, whatever was clicked, keeps the menu's items from being moved
            // or taken.
            e.setCancelled(true);
        }else if(e.getView().getTitle().equalsIgnoreCase(OPENTROLLMENU)){
            // Each troll option opens the target list at page 1 with the same reset as the main
            // menu lists, then stores the chosen option name for this admin. The confirm menu
            // reads that name back to decide which effect to apply.
            switch(clicked){
                case BLACK_STAINED_GLASS:
                    //Hole
                    int page, index, endIndex;

                    plugin.hashmap.clear();
                    plugin.trollplayerlist.clear();
                    plugin.items.clear();
                    plugin.hashmap.put(player, 1);
                    page = plugin.hashmap.get(player);
                    index = (page * 45) - 45;
                    endIndex = (index > plugin.items.size() ? (plugin.items.size() -1) : (index + 45));
                    player.sendMessage(ChatColor.DARK_GRAY+"Opening the TrollPlayerList with option Hole");
                    // Storing the option after the list opens is enough, because it is only read
                    // when the admin later confirms a target.
                    plugin.OpenTrollPlayerList(player, index, endIndex);
                    //check if the player as an option and replace it with anotherone
                    if(plugin.option.containsKey(player)){
                        plugin.option.replace(player, "hole");

                    }else{
                        // Map.put also replaces an existing entry, so both arms end with option
                        // mapped to hole for this admin.
                        plugin.option.put(player, "hole");
                    }


                    break;

                // Starve option: same reset and range (0 to 45), option stored as food.
                case COOKED_BEEF:
                    //Food
                    int page1, index1, endIndex1;

                    plugin.hashmap.clear();
                    plugin.trollplayerlist.clear();
                    plugin.items.clear();
                    plugin.hashmap.put(player, 1);
                    page1 = plugin.hashmap.get(player);
                    index1 = (page1 * 45) - 45;
                    endIndex1 = (index1 > plugin.items.size() ? (plugin.items.size() -1) : (index1 + 45));
                    player.sendMessage(ChatColor.DARK_GRAY+"Opening the TrollPlayerList with option NoFood");
                    plugin.OpenTrollPlayerList(player, index1, endIndex1);
                    //Check if the player as an option and replace it
                    if(plugin.option.containsKey(player)){
                        plugin.option.replace(player, "food");
                    }else{
                        plugin.option.put(player, "food");
                    }


                    break;

                // Burn option: same reset and range, option stored as burn.
                case FIRE_CHARGE:

                    int page3, index3, endIndex3;

                    plugin.hashmap.clear();
                    plugin.trollplayerlist.clear();
                    plugin.items.clear();
                    plugin.hashmap.put(player, 1);
                    page3 = plugin.hashmap.get(player);
                    index3 = (page3 * 45) - 45;
                    endIndex3 = (index3 > plugin.items.size() ? (plugin.items.size() -1) : (index3 + 45));
                    player.sendMessage(ChatColor.DARK_GRAY+"Opening the TrollPlayerList with option Burn");
                    plugin.OpenTrollPlayerList(player, index3, endIndex3);
                    if(plugin.option.containsKey(player)){
                        plugin.option.replace(player, "burn");
                    }else{
                        plugin.option.put(player, "burn");
                    }

                    break;

                default:
                    break;
            }

            e.setCancelled(true);

        }else if(e.getView().getTitle().equalsIgnoreCase(OPENTROLLPLAYERLIST)){
            // Troll target list. A head picks the target; the glass panes page through the list.
            switch (clicked){
                case PLAYER_HEAD:
                    // The head's display name is taken as the player name to look up; with no
                    // matching online player the click only gets cancelled.
                    Player WhoToTroll = player.getServer().getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
                    if (WhoToTroll == null) {
                        break;
                    }
                    // The target is kept per admin because the confirm menu's click does not carry
                    // it; the confirm branch reads it from playertotroll.
                    if(plugin.playertotroll.containsKey(player)){
                        plugin.playertotroll.replace(player , WhoToTroll);
                    }else{
                        plugin.playertotroll.put(player, WhoToTroll);
                    }
                    // Both playertotroll and option must hold entries for this admin before the
                    // confirm menu is used, since the confirm branch reads them directly.
                    plugin.OpenTrollConfirmMenu(player, WhoToTroll);

                    break;

                // Contains with an amount counts heads across the inventory, so the next page
                // opens only when the current page holds at least 45 heads. Page 2 gives index
                // 2*20+5 = 45 and endIndex the smaller of 90 and the size of player_list; for
                // example, 60 players give entries 45 to 60.
                case BLUE_STAINED_GLASS_PANE:
                    //will act like the next page button
                    if(plugin.trollplayerlist.contains(Material.PLAYER_HEAD, 45)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 2);
                        plugin.trollplayerlist.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 20) + 5;
                        endIndex = (index + 45 > plugin.player_list.size() ? plugin.player_list.size() : (index + 45));
                        plugin.OpenTrollPlayerList(player, index, endIndex);

                    }
                    break;

                // With either stored value the step is the same: the map is reset to page 3. Since
                // 3*15-45 = 0 and 0 exceeds no list size, the range is 0 to 45, the first page
                // again. containsValue scans every entry, not just this admin's; with page 1 or an
                // empty map nothing happens.
                case RED_STAINED_GLASS_PANE:
                    //will act like the back button
                    if(plugin.hashmap.containsValue(2)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.trollplayerlist.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenTrollPlayerList(player, index, endIndex);

                    }else if(plugin.hashmap.containsValue(3)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.trollplayerlist.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenTrollPlayerList(player, index, endIndex);

                    }
                    break;

                default:
                    break;
            }

            e.setCancelled(true);

        }else if(e.getView().getTitle().equalsIgnoreCase(OPENTROLLCONFIRMMENU)) {
            // Troll confirm: green applies the stored option to the stored target, red cancels,
            // and the barrier goes back.
            switch (clicked) {
                case GREEN_WOOL:
                    //trolling
                    //closing the inv
                    player.closeInventory();
                    //gets the PlayerToTroll
                    Player PlayerToTroll = plugin.playertotroll.get(player);
                    // Location objects are mutable; the refill task later moves this very instance
                    // with add, which is why it is captured here once.
                    Location PlayerToTrollLocation = PlayerToTroll.getLocation();
                    //Simple log
                    player.sendMessage(ChatColor.DARK_GREEN + PlayerToTroll.getDisplayName() + ChatColor.GREEN + " has been trolled with option "+ ChatColor.RED + plugin.option.get(player) + ChatColor.GREEN + "!!");

                    double PlayerToTrollLocationY = PlayerToTrollLocation.getY();
                    // Casting to int drops the fraction, e.g. Y = 64.8 gives 64; the hole loop
                    // uses this as its depth below the target.
                    int PlayerLocationToVoid = (int) PlayerToTrollLocationY;
                    /////////////////////////////// FOOD TROLL /////////////////////////////////////////////
                    if(plugin.option.get(player).equalsIgnoreCase("food")){
                        player.sendMessage(ChatColor.DARK_GREEN+PlayerToTroll.getDisplayName() + ChatColor.GREEN + "has hunger!");
                        // Food runs from 0 to 20 in the game, so 1 leaves the target close to
                        // starving.
                        PlayerToTroll.setFoodLevel(1);

                    }
                    /////////////////////////////// BURN TROLL /////////////////////////////////////////////
                    if(plugin.option.get(player).equalsIgnoreCase("burn")){
                        player.sendMessage(ChatColor.DARK_GREEN+PlayerToTroll.getDisplayName() + ChatColor.GREEN + "burned!");
                        PlayerToTroll.sendMessage(ChatColor.DARK_RED + "BURN!!");
                        // Fire ticks count server ticks at 20 per second: 20*6 = 120 ticks, six
                        // seconds of burning.
                        PlayerToTroll.setFireTicks(20*6);

                    }
                    /////////////////////////////// HOLE TROLL  ////////////////////////////////////////////
                    if(plugin.option.get(player).equalsIgnoreCase("hole")){
                        PlayerToTroll.sendMessage(ChatColor.DARK_RED+"Watch out!");
                        // Digs a 3 by 3 shaft from the target's block down by the depth; for
                        // example, depth 64 gives yOff -64 to 0, 65 layers of 9, which is 585
                        // blocks. Each block's state is saved into the shared blocklist before it
                        // turns to air, so the refill can put the originals back.
                        for (int xOff = -1; xOff <= 1; xOff++) {
                            for (int yOff = - PlayerLocationToVoid; yOff <= 0; yOff++) {
                                for (int zOff = -1; zOff <= 1; zOff++) {
                                    currentBlock = PlayerToTrollLocation.getBlock().getRelative(xOff, yOff, zOff);
                                    plugin.blocklist.add(currentBlock.getState());
                                    // set the block type
                                    currentBlock.setType(Material.AIR);
                                }
                            }
                        }
                        Block currentBlock2 = null;
                        // Lays 18 cobwebs in the 3 by 3 square two and three blocks below the
                        // target, inside the emptied shaft, to catch the falling player. They are
                        // not saved; the refill overwrites them with the states saved in the dig
                        // loop.
                        for(int xOff2 = -1; xOff2 <= 1; xOff2++){
                            for(int yOff2 = -3; yOff2 <= -2; yOff2++){
                                for(int zOff2 = -1; zOff2 <= 1; zOff2++){
                                    currentBlock2 = PlayerToTrollLocation.getBlock().getRelative(xOff2, yOff2, zOff2);
                                    currentBlock2.setType(Material.COBWEB);
                                    cobwebsPlaced = true;
                                }
                            }
                        }
                        if(cobwebsPlaced){
                            // The refill runs on the server thread after 20*17+10 = 350 ticks,
                            // 17.5 seconds at 20 ticks per second.
                            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                                @Override
                                public void run() {
                                    //Teleport the player on the air block
                                    Location teleportaftertroll = PlayerToTrollLocation.add(0 ,2 ,0).getBlock().getLocation();
                                    // add shifts the saved location itself up 2, and
                                    // getBlock().getLocation() snaps it to the block corner. The
                                    // target therefore lands two blocks above where they stood,
                                    // above the highest restored layer, before the shaft is
                                    // filled.
                                    PlayerToTroll.teleport(teleportaftertroll);
                                    //Set back the removed blocks
                                    for (BlockState bs : plugin.blocklist)
                                    {
                                        // Forcing the update makes each saved type replace
                                        // whatever now occupies the spot, whether air or cobweb.
                                        bs.update(true);
                                    }

                                    // blocklist is plugin-wide, so the loop above also restored
                                    // states saved by any other hole dug before this task ran, and
                                    // this call empties them all.
                                    plugin.blocklist.clear();
                                    player.sendMessage(ChatColor.GREEN+"The hole is filled back in!");
                                    PlayerToTroll.sendMessage(ChatColor.RED+"It's just a troll! :D");
                                    PlayerToTrollLocation.add(0 ,5 ,0);
                                }
                            }, 20 * 17 + 10);
                        }
                    }

                    break;

                // Red cancels without touching the stored option or target, so a later confirm
                // still sees them.
                case RED_WOOL:
                    //not trolling
                    player.sendMessage(ChatColor.DARK_RED+ "Cancelled!");
                    player.closeInventory();
                    break;

                // Goes back by reopening the troll list inventory as it was last built, with no
                // rebuild and no page change.
                case BARRIER:
                    player.openInventory(plugin.trollplayerlist);
                    player.sendMessage(ChatColor.DARK_RED + "Back");
                    break;


                default:
                    break;
            }

            e.setCancelled(true);
        }


        else if(e.getView().getTitle().equalsIgnoreCase(OPENINVENTORYLIST)){
            // Inventory-view list: a head opens the confirm menu, and the panes page the list with
            // the same arithmetic as the troll list.
            switch(clicked){
                case PLAYER_HEAD:
                    // The head's name is resolved to an online player; unknown names only cancel
                    // the click.
                    Player WhoToInventory = player.getServer().getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
                    if (WhoToInventory == null) {
                        break;
                    }
                    plugin.OpenPlayerInventoryConfirm(player, WhoToInventory);
                    break;

                case BLUE_STAINED_GLASS_PANE:
                    //will act like the next page button
                    if(plugin.playeropeninventory.contains(Material.PLAYER_HEAD, 45)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 2);
                        plugin.playeropeninventory.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 20) + 5;
                        endIndex = (index + 45 > plugin.player_list.size() ? plugin.player_list.size() : (index + 45));
                        plugin.OpenPlayerInventoryList(player, index, endIndex);

                    }
                    break;

                case RED_STAINED_GLASS_PANE:
                    //will act like the back button
                    if(plugin.hashmap.containsValue(2)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.playeropeninventory.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenPlayerInventoryList(player, index, endIndex);

                    }else if(plugin.hashmap.containsValue(3)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.playeropeninventory.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenPlayerInventoryList(player, index, endIndex);

                    }
                    break;

                default:
                    break;
            }

            e.setCancelled(true);

        }else if(e.getView().getTitle().equalsIgnoreCase(OPENINVENTORYCONFIRM)){
            switch(clicked){
                case GREEN_WOOL:
                    //openInv
                    String OpenInventoryPlayername = e.getClickedInventory().getItem(4).getItemMeta().getDisplayName();
                    // The target name comes from slot 4 of this confirm menu, so the menu must
                    // keep the target's named item there. A player who left after the menu opened
                    // makes the click do nothing.
                    Player OpenInventoryPlayer = player.getServer().getPlayer(OpenInventoryPlayername);
                    if (OpenInventoryPlayer == null) {
                        break;
                    }
                    //will open the inventory
                    player.openInventory(OpenInventoryPlayer.getInventory());
                    // The name shown is the one read from slot 4, not the found player's display
                    // name.
                    player.sendMessage(ChatColor.DARK_GREEN + "You opened the inventory of " + ChatColor.GREEN + OpenInventoryPlayername + ChatColor.DARK_GREEN + "!");
                    break;

                case RED_WOOL:
                    //cancel
                    player.sendMessage(ChatColor.DARK_RED+ "Cancelled!");
                    player.closeInventory();
                    break;

                case BARRIER:
                    // Back reopens the inventory-view list as last built.
                    player.openInventory(plugin.playeropeninventory);
                    player.sendMessage(ChatColor.DARK_RED + "Back");
                    break;


                default:
                    break;
            }

            e.setCancelled(true);
        }


//////////////////////////////KillPlayerMenu///////////////////////////////////////////////
        //IF YOU CLICK TO THE TITLE OF KILLPLAYERMENU TO SOMETHING DO THIS
        else if(e.getView().getTitle().equalsIgnoreCase(KILLPLAYERMENU)){
            // Kill list: a head opens the kill confirm menu, and the panes page through the list.
            switch(clicked){

                case PLAYER_HEAD:
                    // A head whose name matches no online player only cancels the click.
                    Player WhoToKill = player.getServer().getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
                    if (WhoToKill == null) {
                        break;
                    }
                    plugin.OpenConfirmMenu(player, WhoToKill);

                    break;

                case BLUE_STAINED_GLASS_PANE:
                    //will act like the next page button
                    if(plugin.killplayermenu.contains(Material.PLAYER_HEAD, 45)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 2);
                        plugin.killplayermenu.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 20) + 5;
                        endIndex = (index + 45 > plugin.player_list.size() ? plugin.player_list.size() : (index + 45));
                        plugin.OpenKillPlayerMenu(player, index, endIndex);

                    }
                    break;

                case RED_STAINED_GLASS_PANE:
                    //will act like the back button
                    if(plugin.hashmap.containsValue(2)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.killplayermenu.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenKillPlayerMenu(player, index, endIndex);

                    }else if(plugin.hashmap.containsValue(3)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.killplayermenu.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenKillPlayerMenu(player, index, endIndex);

                    }
                    break;

                default:
                    break;
            }

            e.setCancelled(true);
        }

///////////////////////////////CONFIRM MENU SECTION /////////////////////////////////////////////////

        //IF YOU CLICK TO THE TITLE OF CONFIRM MENU TO SOMETHING DO THIS
        else if(e.getView().getTitle().equalsIgnoreCase(CONFIRM_MENU)){
            // Kill confirm: green kills the player named in slot 4, red cancels, and the barrier
            // returns to the kill list.
            switch(clicked){

                case GREEN_WOOL:
                    //kill the player
                    String name = e.getClickedInventory().getItem(4).getItemMeta().getDisplayName();

                    // The name is looked up again at confirm time, so a target who logged off in
                    // between leaves the click without effect.
                    Player playertokill = player.getServer().getPlayer(name);
                    if (playertokill == null) {
                        break;
                    }
                    player.sendMessage(ChatColor.DARK_GREEN+"You just killed " + ChatColor.DARK_RED + name + ChatColor.DARK_GREEN + "!!!!");
                    player.closeInventory();
                    // The menu is closed first, then the target's health is set to zero, which
                    // kills them.
                    playertokill.setHealth(0);
                    break;

                case RED_WOOL:
                    //not kill the player
                    player.sendMessage(ChatColor.DARK_RED+ "Cancelled!");
                    player.closeInventory();
                    break;

                case BARRIER:
                    // Back shows the kill list inventory as last built.
                    player.openInventory(plugin.killplayermenu);
                    player.sendMessage(ChatColor.DARK_RED + "Back");
                    break;


                default:
                    break;
            }

            e.setCancelled(true);
        }

//////////////////////////////KICKPLAYERMENU///////////////////////////////////////////////
        //IF YOU CLICK TO THE TITLE OF KICKPLAYERMENU TO SOMETHING DO THIS
        else if(e.getView().getTitle().equalsIgnoreCase(KICKPLAYERMENU)){
            // Kick list: a head opens the kick confirm menu, and the panes page through the list.
            switch(clicked){

                case PLAYER_HEAD:
                    Player WhoToKick = player.getServer().getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
                    if (WhoToKick == null) {
                        break;
                    }
                    plugin.OpenKickConfirmMenu(player, WhoToKick);

                    break;

                case BLUE_STAINED_GLASS_PANE:
                    //will act like the next page button
                    if(plugin.kickplayermenu.contains(Material.PLAYER_HEAD, 45)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 2);
                        plugin.kickplayermenu.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 20) + 5;
                        endIndex = (index + 45 > plugin.player_list.size() ? plugin.player_list.size() : (index + 45));
                        plugin.OpenKickPlayerMenu(player, index, endIndex);

                    }
                    break;

                case RED_STAINED_GLASS_PANE:
                    //will act like the back button
                    if(plugin.hashmap.containsKey(player)){

                        if(plugin.hashmap.containsValue(2)){
                            int page, index, endIndex;
                            plugin.hashmap.clear();
                            plugin.hashmap.put(player, 3);
                            plugin.kickplayermenu.clear();
                            page = plugin.hashmap.get(player);
                            index = (page * 15) - 45;
                            endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                            plugin.OpenKickPlayerMenu(player, index, endIndex);

                        }else if(plugin.hashmap.containsValue(3)){
                            int page, index, endIndex;
                            plugin.hashmap.clear();
                            plugin.hashmap.put(player, 3);
                            plugin.kickplayermenu.clear();
                            page = plugin.hashmap.get(player);
                            index = (page * 15) - 45;
                            endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                            plugin.OpenKickPlayerMenu(player, index, endIndex);

                        }
                    }
                    break;

                default:
                    break;
            }

            e.setCancelled(true);
        }
        else if(e.getView().getTitle().equalsIgnoreCase(CONFIRMKICKPLAYERMENU)){
            switch(clicked){

                case GREEN_WOOL:
                    //kick the player
                    String name = e.getClickedInventory().getItem(4).getItemMeta().getDisplayName();

                    // The kick target is the online player named in slot 4; with no such player
                    // the click does nothing.
                    Player playertokick = player.getServer().getPlayer(name);
                    if (playertokick == null) {
                        break;
                    }
                    player.sendMessage(ChatColor.DARK_BLUE+"You just kicked " + ChatColor.AQUA + name + ChatColor.DARK_BLUE + "!!!!");
                    player.closeInventory();
                    // The kicked player sees this text as the disconnect reason.
                    playertokick.kickPlayer("Kicked from server!");
                    break;

                case RED_WOOL:
                    //not kick the player
                    player.sendMessage(ChatColor.DARK_RED+ "Cancelled!");
                    player.closeInventory();
                    break;

                case BARRIER:
                    // Back shows the kick list inventory as last built.
                    player.openInventory(plugin.kickplayermenu);
                    player.sendMessage(ChatColor.DARK_RED + "Back");
                    break;


                default:
                    break;
            }

            e.setCancelled(true);
        }

//////////////////////////////BANPLAYERMENU///////////////////////////////////////////////
        //IF YOU CLICK TO THE TITLE OF BANPLAYERMENU TO SOMETHING DO THIS
        else if(e.getView().getTitle().equalsIgnoreCase(BANPLAYERMENU)){
            // Ban list: a head opens the ban options menu, and the panes page through the list.
            switch(clicked){

                case PLAYER_HEAD:
                    // A head whose name matches no online player only cancels the click, so only
                    // online players reach the ban options.
                    Player WhoToBan = player.getServer().getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
                    if (WhoToBan == null) {
                        break;
                    }
                    plugin.OpenConfirmBanMenu(player, WhoToBan);

                    break;

                case BLUE_STAINED_GLASS_PANE:
                    //will act like the next page button
                    if(plugin.banplayerlist.contains(Material.PLAYER_HEAD, 45)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 2);
                        plugin.banplayerlist.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 20) + 5;
                        endIndex = (index + 45 > plugin.player_list.size() ? plugin.player_list.size() : (index + 45));
                        plugin.OpenBanPlayerList(player, index, endIndex);

                    }
                    break;

                case RED_STAINED_GLASS_PANE:
                    //will act like the back button
                    if(plugin.hashmap.containsValue(2)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.banplayerlist.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenBanPlayerList(player, index, endIndex);

                    }else if(plugin.hashmap.containsValue(3)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 3);
                        plugin.banplayerlist.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 15) - 45;
                        endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                        plugin.OpenBanPlayerList(player, index, endIndex);

                    }
                    break;

                default:
                    break;
            }

            e.setCancelled(true);
        }

///////////////////////////////CONFIRMBANMENU SECTION /////////////////////////////////////////////////


        else if(e.getView().getTitle().equalsIgnoreCase(CONFIRMBAN_MENU)){
            // Ban options: three wool colors ban with three different reasons, and the barrier
            // returns to the ban list.
            switch(clicked){

                // The name is read from slot 9 of this menu. The ban is made by name, so it is
                // recorded even if that player has gone offline; only an online player is also
                // kicked.
                case GREEN_WOOL:
                    //ban the player for advertising
                    String name = e.getClickedInventory().getItem(9).getItemMeta().getDisplayName();

                    player.sendMessage(ChatColor.DARK_GREEN+"You just banned " + ChatColor.DARK_RED + name + ChatColor.DARK_GREEN + "!!!!");
                    player.closeInventory();
                    // A null expiry makes the ban permanent; the last argument is the source
                    // stored with the ban entry.
                    player.getServer().getBanList(BanList.Type.NAME).addBan(name, "Adversiting!!", null, "The All Father");
                    Player playertoban = player.getServer().getPlayer(name);
                    if (playertoban != null) {
                        playertoban.kickPlayer("Banned from server!");
                    }
                    break;

                // Same steps as green with the reason Spamming! and a different source name.
                case WHITE_WOOL:
                    //ban the player for spamming
                    String name2 = e.getClickedInventory().getItem(9).getItemMeta().getDisplayName();

                    player.sendMessage(ChatColor.DARK_GREEN+"You just banned " + ChatColor.DARK_RED + name2 + ChatColor.DARK_GREEN + "!!!!");
                    player.closeInventory();
                    player.getServer().getBanList(BanList.Type.NAME).addBan(name2, "Spamming!", null, "The BanHammer");
                    Player playertoban2 = player.getServer().getPlayer(name2);
                    if (playertoban2 != null) {
                        playertoban2.kickPlayer("Banned from server!");
                    }
                    break;

                // Same steps with the reason Hacking!
                case GRAY_WOOL:
                    //ban the player for hacking
                    String name3 = e.getClickedInventory().getItem(9).getItemMeta().getDisplayName();

                    player.sendMessage(ChatColor.DARK_GREEN+"You just banned " + ChatColor.DARK_RED + name3 + ChatColor.DARK_GREEN + "!!!!");
                    player.closeInventory();
                    player.getServer().getBanList(BanList.Type.NAME).addBan(name3, "Hacking!", null, "The BanHammer");
                    Player playertoban3 = player.getServer().getPlayer(name3);
                    if (playertoban3 != null) {
                        playertoban3.kickPlayer("Banned from server!");
                    }
                    break;

                case BARRIER:
                    // Back shows the ban list inventory as last built.
                    player.openInventory(plugin.banplayerlist);
                    player.sendMessage(ChatColor.DARK_RED + "Back");
                    break;

                default:
                    break;
            }

            e.setCancelled(true);
        }

///////////////////////////////PLAYERINFOMENU SECTION /////////////////////////////////////////////////
        //IF YOU CLICK TO THE TITLE OF PLAYER_INFOMENU TO SOMETHING DO THIS
        else if(e.getView().getTitle().equalsIgnoreCase(PLAYER_INFOMENU)){
            // Player info list: a head prints the player's stats to the admin in chat, and the
            // panes page through the list.
            switch(clicked){

                case PLAYER_HEAD:
                    //Close too
                    player.closeInventory();
                    // The menu has already closed, so an unknown name leaves the admin with a
                    // closed menu and no output.
                    Player WhoToInfo = player.getServer().getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
                    if (WhoToInfo == null) {
                        break;
                    }
                    player.sendMessage(ChatColor.DARK_GREEN+"Info about: "+ ChatColor.DARK_GRAY+ WhoToInfo.getDisplayName());
                    player.sendMessage("-------------------");
                    player.sendMessage(ChatColor.DARK_PURPLE+"Health: "+ ChatColor.BLUE+ WhoToInfo.getHealth());
                    player.sendMessage(ChatColor.DARK_PURPLE+"Food: "+ ChatColor.BLUE + WhoToInfo.getFoodLevel());
                    // getExp is the progress toward the next level as a fraction from 0 to 1, not
                    // the level or the total points.
                    player.sendMessage(ChatColor.DARK_PURPLE+"XP: "+ ChatColor.BLUE+ WhoToInfo.getExp());
                    // Locations are printed through their toString, which includes the world and
                    // raw coordinates.
                    player.sendMessage(ChatColor.DARK_PURPLE+"Location: "+ ChatColor.BLUE+ WhoToInfo.getLocation());
                    player.sendMessage(ChatColor.DARK_PURPLE+"BedSpawnLocation: "+ ChatColor.BLUE+ WhoToInfo.getBedSpawnLocation());
                    player.sendMessage(ChatColor.DARK_PURPLE+"Gamemode: "+ ChatColor.BLUE + WhoToInfo.getGameMode());
                    player.sendMessage(ChatColor.DARK_PURPLE+"ItemInHand: "+ ChatColor.BLUE + WhoToInfo.getItemInHand());
                    player.sendMessage(ChatColor.DARK_PURPLE+"fly?: "+ ChatColor.BLUE+ WhoToInfo.getAllowFlight());

                    break;

                case BLUE_STAINED_GLASS_PANE:
                    //will act like the next page button
                    if(plugin.playerinfo_menu.contains(Material.PLAYER_HEAD, 45)){
                        int page, index, endIndex;
                        plugin.hashmap.clear();
                        plugin.hashmap.put(player, 2);
                        plugin.playerinfo_menu.clear();
                        page = plugin.hashmap.get(player);
                        index = (page * 20) + 5;
                        endIndex = (index + 45 > plugin.player_list.size() ? plugin.player_list.size() : (index + 45));
                        plugin.OpenPlayerInfoMenu(player, index, endIndex);

                    }
                    break;

                case RED_STAINED_GLASS_PANE:
                    //will act like the back button
                    if(plugin.hashmap.containsKey(player)){

                        if(plugin.hashmap.containsValue(2)){
                            int page, index, endIndex;
                            plugin.hashmap.clear();
                            plugin.hashmap.put(player, 3);
                            plugin.playerinfo_menu.clear();
                            page = plugin.hashmap.get(player);
                            index = (page * 15) - 45;
                            endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                            plugin.OpenPlayerInfoMenu(player, index, endIndex);

                        }else if(plugin.hashmap.containsValue(3)){
                            int page, index, endIndex;
                            plugin.hashmap.clear();
                            plugin.hashmap.put(player, 3);
                            plugin.playerinfo_menu.clear();
                            page = plugin.hashmap.get(player);
                            index = (page * 15) - 45;
                            endIndex = (index > plugin.items.size() ? (plugin.items.size()-46) : (index + 45));
                            plugin.OpenPlayerInfoMenu(player, index, endIndex);

                        }
                    }
                    break;

                default:
                    break;
            }

            // Cancelling keeps info-list items in place; views with any other title never reach a
            // cancel in this handler, so clicks there behave normally.
            e.setCancelled(true);
        }




    }
}
