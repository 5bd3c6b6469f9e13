/*
 * Builds the chest-style menus of a server admin plugin and keeps the shared state behind them.
 * onEnable hands this plugin instance to the admintools command executor and to the MenuHandler
 * and JoinEvent listeners, then starts a repeating task that keeps player_list topped up with
 * online players. The Open methods build a 9-slot main menu, six reusable 54-slot player lists
 * that page heads taken from the shared items list, a troll option menu, and small confirm menus
 * that pair the chosen target's head with yes, no or back buttons. The menus, lists and maps are
 * public fields of the one plugin instance, so every admin works on the same inventories and
 * state. OpenTrollConfirmMenu expects option to already hold an entry for the admin who opens it.
 */
package admintools.admintools;

import admintools.admintools.commands.admintoolsGUI;
import admintools.admintools.events.JoinEvent;
import admintools.admintools.events.MenuHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates one instance of this main class. The field initialisers below run when it is
 * constructed, before onEnable, so the six list inventories and player_list exist before the
 * command and listeners are wired up.
 */
public final class AdminTools extends JavaPlugin {
    /**
     * These six player-list menus have 54 slots (six rows of nine) and no holder. Each is created
     * once and reused, so every admin who opens one sees the same Inventory object. A slot written
     * by an earlier call keeps its head until something overwrites it. Slots 0-44 take heads and
     * the bottom row, slots 45-53, holds the navigation panes.
     */
    public Inventory kickplayermenu = Bukkit.createInventory(null, 54, ChatColor.DARK_GRAY + "Player Kick list");
    public Inventory playerinfo_menu = Bukkit.createInventory(null, 54, ChatColor.DARK_GRAY + "Player Info list");
    public Inventory killplayermenu = Bukkit.createInventory(null, 54, ChatColor.DARK_GRAY + "Player Kill list");
    public Inventory playeropeninventory = Bukkit.createInventory(null, 54, ChatColor.DARK_GRAY + "Player Open Inventory list");
    public Inventory banplayerlist = Bukkit.createInventory(null, 54, ChatColor.DARK_GRAY + "Player Ban list");
    public Inventory trollplayerlist = Bukkit.createInventory(null, 54, ChatColor.DARK_GRAY + "Player Troll list");
    public HashMap<Player,Integer> hashmap = new HashMap<>();
    /**
     * Seeded with the players online when the plugin object is constructed. The repeating task in
     * onEnable appends any online player not yet present. This class never removes entries, so the
     * list can still hold players who have logged off.
     */
    public ArrayList<Player> player_list = new ArrayList<>(getServer().getOnlinePlayers());
    public ArrayList<Player> invisible_list = new ArrayList<>();
    public ArrayList<Player> move_list = new ArrayList<>();
    /**
     * Each call to any of the six list methods appends one head per player_list entry, and this
     * class never clears the list. The index and endIndex passed to those methods are positions in
     * this list, not in player_list.
     */
    public ArrayList<ItemStack> items = new ArrayList<>();
    /**
     * Holds, for each admin, the troll option text that OpenTrollConfirmMenu compares against
     * hole, food and burn. An entry must exist for the admin before that method runs.
     */
    public HashMap<Player,String> option = new HashMap<>();
    /**
     * OpenTrollConfirmMenu has a parameter with this same name that hides this field, so that
     * method reads only its argument and never this map.
     */
    public HashMap<Player,Player> playertotroll = new HashMap<>();
    public List<BlockState> blocklist = new ArrayList<>();
    @Override
    public void onEnable() {
        System.out.println("The plugin is now started up!");
        // The command executor and both listeners receive this instance, which is how they reach
        // the public fields. getCommand returns null when admintools is not declared in the
        // plugin's descriptor, and setExecutor would then throw.
        getCommand("admintools").setExecutor(new admintoolsGUI(this));
        getServer().getPluginManager().registerEvents(new MenuHandler(this), this);
        getServer().getPluginManager().registerEvents(new JoinEvent(this), this);
        // Runs on the main server thread with a delay of 0, so the first run happens at once, and
        // then every 200 ticks, which is ten seconds at the normal 20 ticks per second.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // getOnlinePlayers is read fresh on each run. The contains check adds only players
                // not already listed, so repeated runs never duplicate an entry. Each check is a
                // linear scan of player_list.
                for (Player all : Bukkit.getServer().getOnlinePlayers()) {
                    if (!player_list.contains(all)) {
                        player_list.add(all);
                    }
                }

            }
        }, 0L, 200L);
    } public void OpenMainMenu(Player player) {
        // Only players with the admintools.admintools permission get the menu. Anyone else
        // receives a chat message and nothing opens. The menu is a new 9-slot inventory held by
        // the admin and titled with their name, and it is rebuilt on every call.
        if (player.hasPermission("admintools.admintools")) {
            Inventory main_menu = Bukkit.createInventory(player, 9, ChatColor.DARK_GREEN + "Welcome, " + ChatColor.GOLD + player.getName());
            // Every button is built the same way: create the item, take its meta, set a coloured
            // name and one lore line, then write the meta back with setItemMeta. Changes to the
            // meta reach the item only once it is set back.
            ItemStack vanish = new ItemStack(Material.APPLE);
            ItemMeta vanish_meta = vanish.getItemMeta();
            vanish_meta.setDisplayName(ChatColor.DARK_GREEN + "Vanish");
            ArrayList<String> vanish_lore = new ArrayList<String>();
            vanish_lore.add(ChatColor.GREEN + "Go into Vanish mode by clicking this!");
            vanish_meta.setLore(vanish_lore);
            vanish.setItemMeta(vanish_meta);

            ItemStack killplayer = new ItemStack(Material.WITHER_SKELETON_SKULL);
            ItemMeta killplayer_meta = killplayer.getItemMeta();
            killplayer_meta.setDisplayName(ChatColor.DARK_RED + "Kill a player");
            ArrayList<String> killplayer_lore = new ArrayList<String>();
            killplayer_lore.add(ChatColor.RED + "You can select a player to kill.");
            killplayer_meta.setLore(killplayer_lore);
            killplayer.setItemMeta(killplayer_meta);
            ItemStack banplayer = new ItemStack(Material.DIAMOND_AXE);
            ItemMeta banplayer_meta = banplayer.getItemMeta();
            banplayer_meta.setDisplayName(ChatColor.DARK_PURPLE + "Ban a player");
            ArrayList<String> banplayer_lore = new ArrayList<String>();
            banplayer_lore.add(ChatColor.LIGHT_PURPLE + "You can select a player to ban.");
            banplayer_meta.setLore(banplayer_lore);
            banplayer.setItemMeta(banplayer_meta);
            ItemStack kickplayer = new ItemStack(Material.IRON_SWORD);
            ItemMeta kickplayer_meta = kickplayer.getItemMeta();
            kickplayer_meta.setDisplayName(ChatColor.WHITE + "Kick a player");
            ArrayList<String> kickplayer_lore = new ArrayList<String>();
            kickplayer_lore.add(ChatColor.GRAY + "You can select a player to kick.");
            kickplayer_meta.setLore(kickplayer_lore);
            kickplayer.setItemMeta(kickplayer_meta);
            ItemStack playerinfo = new ItemStack(Material.BOOK);
            ItemMeta playerinfo_meta = playerinfo.getItemMeta();
            playerinfo_meta.setDisplayName(ChatColor.DARK_BLUE + "Get info about an player!");
            ArrayList<String> playerinfo_lore = new ArrayList<String>();
            playerinfo_lore.add(ChatColor.BLUE + "You can get player's heath, exp...!");
            playerinfo_meta.setLore(playerinfo_lore);
            playerinfo.setItemMeta(playerinfo_meta);
            ItemStack openinventory = new ItemStack(Material.MAP);
            ItemMeta openinventory_meta = openinventory.getItemMeta();
            openinventory_meta.setDisplayName(ChatColor.GOLD + "Open a players inventory");
            ArrayList<String> openinventory_lore = new ArrayList<String>();
            openinventory_lore.add(ChatColor.YELLOW + "You can open a selected players inventory!");
            openinventory_meta.setLore(openinventory_lore);
            openinventory.setItemMeta(openinventory_meta);
            ItemStack trollmenu = new ItemStack(Material.TNT);
            ItemMeta trollmenu_meta = trollmenu.getItemMeta();
            trollmenu_meta.setDisplayName(ChatColor.DARK_RED + "Open the troll menu!");
            ArrayList<String> trollmenu_lore = new ArrayList<String>();
            trollmenu_lore.add(ChatColor.DARK_PURPLE + "You can see all the troll options here!");
            trollmenu_meta.setLore(trollmenu_lore);
            trollmenu.setItemMeta(trollmenu_meta);
            // The close button gets a name but no lore.
            ItemStack close = new ItemStack(Material.BARRIER);
            ItemMeta close_meta = close.getItemMeta();
            close_meta.setDisplayName(ChatColor.DARK_RED + "Close");
            close.setItemMeta(close_meta);
            // Buttons sit in slots 1-7 plus the close barrier in slot 8. Slot 0 stays empty.
            main_menu.setItem(1, vanish);
            main_menu.setItem(2, killplayer);
            main_menu.setItem(3, banplayer);
            main_menu.setItem(4, kickplayer);
            main_menu.setItem(5, playerinfo);
            main_menu.setItem(6, openinventory);
            main_menu.setItem(7, trollmenu);
            main_menu.setItem(8, close);
            player.openInventory(main_menu);
            return;
        } else {
            player.sendMessage("You do not have permission to use this command!");
            return;
        }
    }//OPENS THE MAIN MENU
    /**
     * Builds a new 9-slot confirm menu for the troll option the admin picked, with yes in slot 0,
     * cancel in 1, a head of the target in 6 and back in 8. The option text is looked up in option
     * by the admin. If there is no entry, the first equalsIgnoreCase call throws a
     * NullPointerException.
     */
    public void OpenTrollConfirmMenu(Player player, Player playertotroll) {
        Inventory trollconfirmmenu = Bukkit.createInventory(player, 9, ChatColor.DARK_RED + "Troll Confirm Menu");
        // Matching ignores case, so HOLE and hole take the same branch. Text other than hole, food
        // or burn skips all three branches and leaves slot 6 empty.
        if (option.get(player).equalsIgnoreCase("hole")) {
            // Each branch builds its own head. The short argument is the item damage value, taken
            // from SkullType.PLAYER.ordinal().
            ItemStack itemreminder = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta itemremindermeta = itemreminder.getItemMeta();
            // Only the hole head uses the target's display name as its title. Its lore holds just
            // the option line.
            itemremindermeta.setDisplayName(ChatColor.GREEN + playertotroll.getDisplayName());
            ((SkullMeta) itemremindermeta).setOwner(playertotroll.getDisplayName());
            ArrayList<String> itemreminderlore = new ArrayList<String>();
            itemreminderlore.add(ChatColor.RED + "Option: " + ChatColor.DARK_RED + option.get(player));
            itemremindermeta.setLore(itemreminderlore);
            itemreminder.setItemMeta(itemremindermeta);
            // Slot 6 sits between the yes and cancel buttons in slots 0 and 1 and the back button
            // in slot 8.
            trollconfirmmenu.setItem(6, itemreminder);
        } else if (option.get(player).equalsIgnoreCase("food")) {
            // The food and burn heads leave the title unset and put the target's name in a second
            // lore line, so their lore has two lines where hole has one.
            ItemStack itemreminder = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta itemremindermeta = itemreminder.getItemMeta();
            ((SkullMeta) itemremindermeta).setOwner(playertotroll.getDisplayName());
            ArrayList<String> itemreminderlore = new ArrayList<String>();
            itemreminderlore.add(ChatColor.RED + "Option: " + ChatColor.DARK_RED + option.get(player));
            itemreminderlore.add(ChatColor.GREEN + "Player: " + ChatColor.DARK_GREEN + playertotroll.getDisplayName());
            itemremindermeta.setLore(itemreminderlore);
            itemreminder.setItemMeta(itemremindermeta);
            trollconfirmmenu.setItem(6, itemreminder);
        } else if (option.get(player).equalsIgnoreCase("burn")) {
            ItemStack itemreminder = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta itemremindermeta = itemreminder.getItemMeta();
            ((SkullMeta) itemremindermeta).setOwner(playertotroll.getDisplayName());
            ArrayList<String> itemreminderlore = new ArrayList<String>();
            itemreminderlore.add(ChatColor.RED + "Option: " + ChatColor.DARK_RED + option.get(player));
            itemreminderlore.add(ChatColor.GREEN + "Player: " + ChatColor.DARK_GREEN + playertotroll.getDisplayName());
            itemremindermeta.setLore(itemreminderlore);
            itemreminder.setItemMeta(itemremindermeta);
            trollconfirmmenu.setItem(6, itemreminder);
        }
        // Back, yes and cancel are added whatever the option, so the menu still opens with these
        // three buttons when slot 6 stays empty.
        ItemStack back = new ItemStack(Material.BARRIER, 1);
        ItemMeta backmeta = back.getItemMeta();
        backmeta.setDisplayName(ChatColor.DARK_RED + "Go back!");
        back.setItemMeta(backmeta);
        ItemStack yes = new ItemStack(Material.GREEN_WOOL, 1);
        ItemMeta yes_meta = yes.getItemMeta();
        yes_meta.setDisplayName(ChatColor.GREEN + "Yes?");
        ItemStack no = new ItemStack(Material.RED_WOOL, 1);
        ItemMeta no_meta = no.getItemMeta();
        no_meta.setDisplayName(ChatColor.RED + "Cancel?");
        no.setItemMeta(no_meta);
        yes.setItemMeta(yes_meta);
        trollconfirmmenu.setItem(8, back);
        trollconfirmmenu.setItem(0, yes);
        trollconfirmmenu.setItem(1, no);
        player.openInventory(trollconfirmmenu);
    }//OPENS AFTER SELECTING A TROLL OPTION
    /**
     * Offers three troll options in slots 0-2 of a new 9-slot menu; each item has a name but no
     * lore. The text later stored for the admin in option must be hole, food or burn for
     * OpenTrollConfirmMenu to show a head.
     */
    public void OpenTrollMenu(Player player) {
        Inventory trollmenuinv = Bukkit.createInventory(player, 9, ChatColor.DARK_GRAY + "Troll menu");
        ItemStack hole = new ItemStack(Material.BLACK_STAINED_GLASS, 1);
        ItemMeta hole_meta = hole.getItemMeta();
        hole_meta.setDisplayName(ChatColor.WHITE + "Create a hole under the player to the void and then tp them back to their current position!");
        hole.setItemMeta(hole_meta);
        ItemStack food = new ItemStack(Material.COOKED_BEEF, 1);
        ItemMeta food_meta = food.getItemMeta();
        food_meta.setDisplayName(ChatColor.WHITE + "Give this player 1 hunger bar!");
        food.setItemMeta(food_meta);
        ItemStack burn = new ItemStack(Material.FIRE_CHARGE, 1);
        ItemMeta burn_meta = burn.getItemMeta();
        burn_meta.setDisplayName(ChatColor.RED + "Burn a player!");
        burn.setItemMeta(burn_meta);
        trollmenuinv.setItem(0, hole);
        trollmenuinv.setItem(1, food);
        trollmenuinv.setItem(2, burn);
        player.openInventory(trollmenuinv);
    }//OPENS THE SELECT TROLL OPTION MENU
    /**
     * Fills trollplayerlist with one head per entry of player_list and opens it.
     * OpenPlayerInventoryList, OpenBanPlayerList, OpenKillPlayerMenu, OpenPlayerInfoMenu and
     * OpenKickPlayerMenu repeat this logic for their own shared menu. index is the first entry of
     * items to place and endIndex the exclusive limit.
     */
    public void OpenTrollPlayerList(Player player, int index, int endIndex) {
        // Each pass does two separate things. It appends a head for player_list[i] to items, and
        // while index is below endIndex it places items[index] and advances index. With 3 players
        // on a first call with index 0 and endIndex 45, items becomes h0, h1, h2 and slots 0, 1
        // and 2 get them. With an empty player_list, or index at or past endIndex, nothing is
        // placed and the menu never opens.
        for (int i = 0; i < player_list.size(); i++) {
            // The head shows the player's display name and uses the same text as the skull owner.
            ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta playermeta = skull.getItemMeta();
            playermeta.setDisplayName(player_list.get(i).getDisplayName());
            ((SkullMeta) playermeta).setOwner(player_list.get(i).getDisplayName());
            skull.setItemMeta(playermeta);
            // The navigation and filler panes are rebuilt on every pass with the same names, so
            // the bottom row looks the same whichever pass wrote it last.
            ItemStack next = new ItemStack(Material.BLUE_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta = next.getItemMeta();
            nextmeta.setDisplayName(ChatColor.AQUA + "Next page");
            next.setItemMeta(nextmeta);
            ItemStack next2 = new ItemStack(Material.GREEN_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta2 = next2.getItemMeta();
            nextmeta2.setDisplayName(ChatColor.AQUA + "This turns into a blue glass");
            ArrayList<String> nextlore2 = new ArrayList<String>();
            nextlore2.add(ChatColor.AQUA + "pane if the page is full!");
            nextmeta2.setLore(nextlore2);
            next2.setItemMeta(nextmeta2);
            ItemStack prev = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
            ItemMeta prevmeta = prev.getItemMeta();
            prevmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Previous page");
            prev.setItemMeta(prevmeta);
            ItemStack XCLICK = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
            ItemMeta XMETA = XCLICK.getItemMeta();
            XMETA.setDisplayName(ChatColor.DARK_GREEN + "HEY!");
            XCLICK.setItemMeta(XMETA);
            // items is shared by all six list methods and only grows. items.get(index) therefore
            // returns whatever head sits at that position, which after earlier calls may have been
            // built by an earlier call or by another list method.
            items.add(skull);
            // contains(material, amount) counts heads across the whole inventory, and it runs
            // before this pass places its head. Once at least 45 heads are present, slot 53
            // switches from the green hint pane to the blue Next page pane. With 44 heads placed,
            // the pass that adds the 45th still sees 44 and shows green.
            if (trollplayerlist.contains(Material.PLAYER_HEAD, 45)) {
                trollplayerlist.setItem(53, next);
            } else {
                trollplayerlist.setItem(53, next2);
            }
            // Slot 45 holds Previous page, 46-52 hold grey fillers and 53 holds the next pane.
            // Because index % 45 only yields 0-44, heads never land in this row.
            trollplayerlist.setItem(52, XCLICK);
            trollplayerlist.setItem(51, XCLICK);
            trollplayerlist.setItem(50, XCLICK);
            trollplayerlist.setItem(49, XCLICK);
            trollplayerlist.setItem(48, XCLICK);
            trollplayerlist.setItem(47, XCLICK);
            trollplayerlist.setItem(46, XCLICK);
            trollplayerlist.setItem(45, prev);
            if (index < endIndex) {
                // The target slot is the place of items[index] on its page of 45 heads.
                int slot = index % 45;
                // setItem replaces whatever was in the slot, so a later page overwrites the
                // earlier one slot by slot. Slots past the last head placed keep heads from
                // earlier calls, because nothing here clears the inventory.
                trollplayerlist.setItem(slot, items.get(index));
                // openInventory runs on every pass that places a head, so the admin sees the list
                // after the first placement and later passes keep filling the same inventory.
                player.openInventory(trollplayerlist);
                // index is a parameter, so advancing it affects only this call and the caller's
                // value stays unchanged.
                index++;
            }
        }
    }//OPENS THE TROLL PLAYER LIST MENU
    /**
     * Same paging as OpenTrollPlayerList but writes into playeropeninventory. The heads built here
     * are appended to the same items list as every other list method.
     */
    public void OpenPlayerInventoryList(Player player, int index, int endIndex) {
        for (int i = 0; i < player_list.size(); i++) {
            ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta playermeta = skull.getItemMeta();
            playermeta.setDisplayName(player_list.get(i).getDisplayName());
            ((SkullMeta) playermeta).setOwner(player_list.get(i).getDisplayName());
            skull.setItemMeta(playermeta);
            ItemStack next = new ItemStack(Material.BLUE_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta = next.getItemMeta();
            nextmeta.setDisplayName(ChatColor.AQUA + "Next page");
            next.setItemMeta(nextmeta);
            ItemStack next2 = new ItemStack(Material.GREEN_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta2 = next2.getItemMeta();
            nextmeta2.setDisplayName(ChatColor.AQUA + "This turns into a blue glass");
            ArrayList<String> nextlore2 = new ArrayList<String>();
            nextlore2.add(ChatColor.AQUA + "pane if the page is full!");
            nextmeta2.setLore(nextlore2);
            next2.setItemMeta(nextmeta2);
            ItemStack prev = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
            ItemMeta prevmeta = prev.getItemMeta();
            prevmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Previous page");
            prev.setItemMeta(prevmeta);
            ItemStack XCLICK = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
            ItemMeta XMETA = XCLICK.getItemMeta();
            XMETA.setDisplayName(ChatColor.DARK_GREEN + "HEY!");
            XCLICK.setItemMeta(XMETA);
            items.add(skull);
            // The pane choice reflects the head count before this pass places its head, and heads
            // left from earlier calls count too.
            if (playeropeninventory.contains(Material.PLAYER_HEAD, 45)) {
                playeropeninventory.setItem(53, next);
            } else {
                playeropeninventory.setItem(53, next2);
            }
            playeropeninventory.setItem(52, XCLICK);
            playeropeninventory.setItem(51, XCLICK);
            playeropeninventory.setItem(50, XCLICK);
            playeropeninventory.setItem(49, XCLICK);
            playeropeninventory.setItem(48, XCLICK);
            playeropeninventory.setItem(47, XCLICK);
            playeropeninventory.setItem(46, XCLICK);
            playeropeninventory.setItem(45, prev);
            if (index < endIndex) {
                // Example: index 47 gives 47 % 45 = 2, the third slot of the second page.
                int slot = index % 45;
                playeropeninventory.setItem(slot, items.get(index));
                player.openInventory(playeropeninventory);
                index++;
            }
        }
    }//OPENS THE PLAYER LIST AND WHEN YOU CLICK ONE PLAYER YOU OPEN THEIR INVENTORY
    /**
     * Builds a new 9-slot confirm menu for opening the target's inventory, with the target's head
     * in slot 4 and back in slot 8.
     */
    public void OpenPlayerInventoryConfirm(Player player, Player PlayerToInventory) {
        Inventory confirminventory_menu = Bukkit.createInventory(player, 9, ChatColor.DARK_BLUE + "Confirm Open Player Inventory");
        ItemStack itemreminder = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        ItemMeta itemremindermeta = itemreminder.getItemMeta();
        // The head's title and skull owner are both the target's display name. The lore asks for
        // confirmation.
        itemremindermeta.setDisplayName(PlayerToInventory.getDisplayName());
        ((SkullMeta) itemremindermeta).setOwner(PlayerToInventory.getDisplayName());
        ArrayList<String> itemreminderlore = new ArrayList<String>();
        itemreminderlore.add(ChatColor.YELLOW + "Are you sure you want to open the inventory of this player?");
        itemremindermeta.setLore(itemreminderlore);
        itemreminder.setItemMeta(itemremindermeta);
        ItemStack back = new ItemStack(Material.BARRIER, 1);
        ItemMeta backmeta = back.getItemMeta();
        backmeta.setDisplayName(ChatColor.DARK_RED + "Go back!");
        back.setItemMeta(backmeta);
        ItemStack yes = new ItemStack(Material.GREEN_WOOL, 1);
        ItemMeta yes_meta = yes.getItemMeta();
        yes_meta.setDisplayName(ChatColor.GREEN + "Yes?");
        ItemStack no = new ItemStack(Material.RED_WOOL, 1);
        ItemMeta no_meta = no.getItemMeta();
        no_meta.setDisplayName(ChatColor.RED + "Cancel?");
        no.setItemMeta(no_meta);
        yes.setItemMeta(yes_meta);
        // addItem fills the first empty slot. On this still-empty inventory, yes therefore lands
        // in slot 0 and cancel in slot 1. Placing any item in slot 0 or 1 before these calls would
        // push the buttons further along.
        confirminventory_menu.addItem(yes);
        confirminventory_menu.addItem(no);
        confirminventory_menu.setItem(4, itemreminder);
        confirminventory_menu.setItem(8, back);
        player.openInventory(confirminventory_menu);
    } //OPENS WHEN YOU SELECT A PLAYER TO OPEN THEIR INVENTORY
    /**
     * Same paging as OpenTrollPlayerList but writes into banplayerlist. Example: with 5 players,
     * index 45 and endIndex 50, the passes place items[45] to items[49] in slots 0-4. items.get
     * succeeds only if items already held at least 45 entries before the call; otherwise it throws
     * IndexOutOfBoundsException.
     */
    public void OpenBanPlayerList(Player player, int index, int endIndex) {
        for (int i = 0; i < player_list.size(); i++) {
            ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta playermeta = skull.getItemMeta();
            playermeta.setDisplayName(player_list.get(i).getDisplayName());
            ((SkullMeta) playermeta).setOwner(player_list.get(i).getDisplayName());
            skull.setItemMeta(playermeta);
            ItemStack next = new ItemStack(Material.BLUE_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta = next.getItemMeta();
            nextmeta.setDisplayName(ChatColor.AQUA + "Next page");
            next.setItemMeta(nextmeta);
            ItemStack next2 = new ItemStack(Material.GREEN_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta2 = next2.getItemMeta();
            nextmeta2.setDisplayName(ChatColor.AQUA + "This turns into a blue glass");
            ArrayList<String> nextlore2 = new ArrayList<String>();
            nextlore2.add(ChatColor.AQUA + "pane if the page is full!");
            nextmeta2.setLore(nextlore2);
            next2.setItemMeta(nextmeta2);
            ItemStack prev = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
            ItemMeta prevmeta = prev.getItemMeta();
            prevmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Previous page");
            prev.setItemMeta(prevmeta);
            ItemStack XCLICK = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
            ItemMeta XMETA = XCLICK.getItemMeta();
            XMETA.setDisplayName(ChatColor.DARK_GREEN + "HEY!");
            XCLICK.setItemMeta(XMETA);
            items.add(skull);
            // Slot 53 shows Next page only once the whole inventory already holds 45 or more
            // heads.
            if (banplayerlist.contains(Material.PLAYER_HEAD, 45)) {
                banplayerlist.setItem(53, next);
            } else {
                banplayerlist.setItem(53, next2);
            }
            banplayerlist.setItem(52, XCLICK);
            banplayerlist.setItem(51, XCLICK);
            banplayerlist.setItem(50, XCLICK);
            banplayerlist.setItem(49, XCLICK);
            banplayerlist.setItem(48, XCLICK);
            banplayerlist.setItem(47, XCLICK);
            banplayerlist.setItem(46, XCLICK);
            banplayerlist.setItem(45, prev);
            if (index < endIndex) {
                // Example: index 46 gives slot 1 on the second page.
                int slot = index % 45;
                banplayerlist.setItem(slot, items.get(index));
                player.openInventory(banplayerlist);
                index++;
            }
        }
    }//OPENS THE PLAYER LISTS WHEN TRYING TO BAN SOMEONE
    /**
     * Same paging as OpenTrollPlayerList but writes into killplayermenu. Each list menu is its own
     * inventory, but all six draw heads from the one items list.
     */
    public void OpenKillPlayerMenu(Player player, int index, int endIndex) {
        for (int i = 0; i < player_list.size(); i++) {
            ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta playermeta = skull.getItemMeta();
            playermeta.setDisplayName(player_list.get(i).getDisplayName());
            ((SkullMeta) playermeta).setOwner(player_list.get(i).getDisplayName());
            skull.setItemMeta(playermeta);
            ItemStack next = new ItemStack(Material.BLUE_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta = next.getItemMeta();
            nextmeta.setDisplayName(ChatColor.AQUA + "Next page");
            next.setItemMeta(nextmeta);
            ItemStack next2 = new ItemStack(Material.GREEN_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta2 = next2.getItemMeta();
            nextmeta2.setDisplayName(ChatColor.AQUA + "This turns into a blue glass");
            ArrayList<String> nextlore2 = new ArrayList<String>();
            nextlore2.add(ChatColor.AQUA + "pane if the page is full!");
            nextmeta2.setLore(nextlore2);
            next2.setItemMeta(nextmeta2);
            ItemStack prev = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
            ItemMeta prevmeta = prev.getItemMeta();
            prevmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Previous page");
            prev.setItemMeta(prevmeta);
            ItemStack XCLICK = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
            ItemMeta XMETA = XCLICK.getItemMeta();
            XMETA.setDisplayName(ChatColor.DARK_GREEN + "HEY!");
            XCLICK.setItemMeta(XMETA);
            items.add(skull);
            if (killplayermenu.contains(Material.PLAYER_HEAD, 45)) {
                killplayermenu.setItem(53, next);
            } else {
                killplayermenu.setItem(53, next2);
            }
            killplayermenu.setItem(52, XCLICK);
            killplayermenu.setItem(51, XCLICK);
            killplayermenu.setItem(50, XCLICK);
            killplayermenu.setItem(49, XCLICK);
            killplayermenu.setItem(48, XCLICK);
            killplayermenu.setItem(47, XCLICK);
            killplayermenu.setItem(46, XCLICK);
            killplayermenu.setItem(45, prev);
            if (index < endIndex) {
                // Example: index 90 gives 90 % 45 = 0, the first slot of the third page.
                int slot = index % 45;
                killplayermenu.setItem(slot, items.get(index));
                player.openInventory(killplayermenu);
                index++;
            }
        }
    }//OPEN THE PLAYERS SELECT LIST IF TRYING TO KILL SOMEONE
    /**
     * Builds a new 9-slot kill confirm menu with the same layout as the inventory confirm menu:
     * yes and No? in slots 0 and 1 through addItem on the empty inventory, the head in 4 and back
     * in 8.
     */
    public void OpenConfirmMenu(Player player, Player playerToKill) {
        Inventory confirm_menu = Bukkit.createInventory(player, 9, ChatColor.DARK_BLUE + "Confirm Kill Menu");
        ItemStack itemreminder = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        ItemMeta itemremindermeta = itemreminder.getItemMeta();
        itemremindermeta.setDisplayName(playerToKill.getDisplayName());
        ((SkullMeta) itemremindermeta).setOwner(playerToKill.getDisplayName());
        ArrayList<String> itemreminderlore = new ArrayList<String>();
        itemreminderlore.add(ChatColor.AQUA + "Are you sure you want to kill this player?");
        itemremindermeta.setLore(itemreminderlore);
        itemreminder.setItemMeta(itemremindermeta);
        ItemStack back = new ItemStack(Material.BARRIER, 1);
        ItemMeta backmeta = back.getItemMeta();
        // This back button is light purple, like the one in the ban options menu. The kick,
        // inventory and troll confirm menus use dark red.
        backmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Go back!");
        back.setItemMeta(backmeta);
        ItemStack yes = new ItemStack(Material.GREEN_WOOL, 1);
        ItemMeta yes_meta = yes.getItemMeta();
        yes_meta.setDisplayName(ChatColor.GREEN + "Yes?");
        ItemStack no = new ItemStack(Material.RED_WOOL, 1);
        ItemMeta no_meta = no.getItemMeta();
        no_meta.setDisplayName(ChatColor.RED + "No?");
        no.setItemMeta(no_meta);
        yes.setItemMeta(yes_meta);
        // These two addItem calls must run before anything is placed in slots 0 or 1, or the
        // buttons shift to later slots.
        confirm_menu.addItem(yes);
        confirm_menu.addItem(no);
        confirm_menu.setItem(4, itemreminder);
        confirm_menu.setItem(8, back);
        player.openInventory(confirm_menu);
    }//MAKE YOU ACCEPT THAT YOU WANT TO KILL THIS PLAYER
    /**
     * Builds a two-row, 18-slot menu with three ban choices in slots 0-2 of the first row, the
     * target's head in slot 9 at the start of the second row and back in slot 17 at its end. No
     * ban happens in this method; it only builds and opens the menu.
     */
    public void OpenConfirmBanMenu(Player player, Player WhoToBan) {
        Inventory confirmban_menu = Bukkit.createInventory(player, 18, ChatColor.DARK_BLUE + "Options Ban Menu");
        ItemStack itemreminder = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        ItemMeta itemremindermeta = itemreminder.getItemMeta();
        itemremindermeta.setDisplayName(WhoToBan.getDisplayName());
        ((SkullMeta) itemremindermeta).setOwner(WhoToBan.getDisplayName());
        ArrayList<String> itemreminderlore = new ArrayList<String>();
        itemreminderlore.add(ChatColor.BLUE + "Are you sure you want to ban this player?");
        itemremindermeta.setLore(itemreminderlore);
        itemreminder.setItemMeta(itemremindermeta);
        ItemStack back = new ItemStack(Material.BARRIER, 1);
        ItemMeta backmeta = back.getItemMeta();
        backmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Go back!");
        back.setItemMeta(backmeta);
        // Each choice is a differently coloured wool whose lore lists a reason, an expiry and a
        // name. Option 3 uses GREEN_WOOL, the same material as the yes buttons in the confirm
        // menus.
        ItemStack option1 = new ItemStack(Material.WHITE_WOOL, 1);
        ItemMeta option1_meta = option1.getItemMeta();
        option1_meta.setDisplayName(ChatColor.WHITE + "option 1");
        ArrayList<String> option1lore = new ArrayList<String>();
        option1lore.add(ChatColor.RED + "REASON: Spamming!");
        option1lore.add(ChatColor.BLUE + "EXPIRE-DATE: never");
        option1lore.add(ChatColor.RED + "BY-WHO: The BanHammer");
        option1_meta.setLore(option1lore);
        option1.setItemMeta(option1_meta);
        ItemStack option2 = new ItemStack(Material.GRAY_WOOL, 1);
        ItemMeta option2_meta = option2.getItemMeta();
        option2_meta.setDisplayName(ChatColor.GRAY + "option 2");
        ArrayList<String> option2lore = new ArrayList<String>();
        option2lore.add(ChatColor.RED + "REASON: Hacking!");
        option2lore.add(ChatColor.BLUE + "EXPIRE-DATE: never");
        option2lore.add(ChatColor.RED + "BY-WHO: The BanHammer");
        option2_meta.setLore(option2lore);
        option2.setItemMeta(option2_meta);
        ItemStack option3 = new ItemStack(Material.GREEN_WOOL, 1);
        ItemMeta option3_meta = option3.getItemMeta();
        option3_meta.setDisplayName(ChatColor.GREEN + "option 3");
        ArrayList<String> option3lore = new ArrayList<String>();
        option3lore.add(ChatColor.RED + "REASON: Adversiting!");
        option3lore.add(ChatColor.BLUE + "EXPIRE-DATE: never");
        option3lore.add(ChatColor.RED + "BY-WHO: The All Father");
        option3_meta.setLore(option3lore);
        option3.setItemMeta(option3_meta);
        confirmban_menu.setItem(0, option1);
        confirmban_menu.setItem(1, option2);
        confirmban_menu.setItem(2, option3);
        // Slot 9 is the first slot of the second row, so the head sits directly below option 1.
        confirmban_menu.setItem(9, itemreminder);
        confirmban_menu.setItem(17, back);
        player.openInventory(confirmban_menu);
    }//OPENS 3 DIFFERENT BAN REASON THAT YOU CAN GIVE
    /**
     * Same paging as OpenTrollPlayerList but writes into playerinfo_menu, with the same rule that
     * items must already hold enough entries for items.get(index) to succeed.
     */
    public void OpenPlayerInfoMenu(Player player, int index, int endIndex) {
        for (int i = 0; i < player_list.size(); i++) {
            ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta playermeta = skull.getItemMeta();
            playermeta.setDisplayName(player_list.get(i).getDisplayName());
            ((SkullMeta) playermeta).setOwner(player_list.get(i).getDisplayName());
            skull.setItemMeta(playermeta);
            ItemStack next = new ItemStack(Material.BLUE_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta = next.getItemMeta();
            nextmeta.setDisplayName(ChatColor.AQUA + "Next page");
            next.setItemMeta(nextmeta);
            ItemStack next2 = new ItemStack(Material.GREEN_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta2 = next2.getItemMeta();
            nextmeta2.setDisplayName(ChatColor.AQUA + "This turns into a blue glass");
            ArrayList<String> nextlore2 = new ArrayList<String>();
            nextlore2.add(ChatColor.AQUA + "pane if the page is full!");
            nextmeta2.setLore(nextlore2);
            next2.setItemMeta(nextmeta2);
            ItemStack prev = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
            ItemMeta prevmeta = prev.getItemMeta();
            prevmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Previous page");
            prev.setItemMeta(prevmeta);
            ItemStack XCLICK = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
            ItemMeta XMETA = XCLICK.getItemMeta();
            XMETA.setDisplayName(ChatColor.DARK_GREEN + "HEY!");
            XCLICK.setItemMeta(XMETA);
            items.add(skull);
            // Heads left in playerinfo_menu by earlier calls count toward the 45 needed for the
            // blue Next page pane.
            if (playerinfo_menu.contains(Material.PLAYER_HEAD, 45)) {
                playerinfo_menu.setItem(53, next);
            } else {
                playerinfo_menu.setItem(53, next2);
            }
            playerinfo_menu.setItem(52, XCLICK);
            playerinfo_menu.setItem(51, XCLICK);
            playerinfo_menu.setItem(50, XCLICK);
            playerinfo_menu.setItem(49, XCLICK);
            playerinfo_menu.setItem(48, XCLICK);
            playerinfo_menu.setItem(47, XCLICK);
            playerinfo_menu.setItem(46, XCLICK);
            playerinfo_menu.setItem(45, prev);
            if (index < endIndex) {
                int slot = index % 45;
                playerinfo_menu.setItem(slot, items.get(index));
                player.openInventory(playerinfo_menu);
                index++;
            }
        }
    }//LIST HERE YOU CAN SELECT A PLAYER TO GET INFO ABOUT THEM
    /**
     * Same paging as OpenTrollPlayerList but writes into kickplayermenu. The kick, info, kill,
     * ban, inventory and troll lists each keep their own slots, but all of them take heads from
     * the one items list.
     */
    public void OpenKickPlayerMenu(Player player, int index, int endIndex) {
        for (int i = 0; i < player_list.size(); i++) {
            ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            ItemMeta playermeta = skull.getItemMeta();
            playermeta.setDisplayName(player_list.get(i).getDisplayName());
            ((SkullMeta) playermeta).setOwner(player_list.get(i).getDisplayName());
            skull.setItemMeta(playermeta);
            ItemStack next = new ItemStack(Material.BLUE_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta = next.getItemMeta();
            nextmeta.setDisplayName(ChatColor.AQUA + "Next page");
            next.setItemMeta(nextmeta);
            ItemStack next2 = new ItemStack(Material.GREEN_STAINED_GLASS_PANE, 1);
            ItemMeta nextmeta2 = next2.getItemMeta();
            nextmeta2.setDisplayName(ChatColor.AQUA + "This turns into a blue glass");
            ArrayList<String> nextlore2 = new ArrayList<String>();
            nextlore2.add(ChatColor.AQUA + "pane if the page is full!");
            nextmeta2.setLore(nextlore2);
            next2.setItemMeta(nextmeta2);
            ItemStack prev = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
            ItemMeta prevmeta = prev.getItemMeta();
            prevmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Previous page");
            prev.setItemMeta(prevmeta);
            ItemStack XCLICK = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
            ItemMeta XMETA = XCLICK.getItemMeta();
            XMETA.setDisplayName(ChatColor.DARK_GREEN + "HEY!");
            XCLICK.setItemMeta(XMETA);
            items.add(skull);
            if (kickplayermenu.contains(Material.PLAYER_HEAD, 45)) {
                kickplayermenu.setItem(53, next);
            } else {
                kickplayermenu.setItem(53, next2);
            }
            kickplayermenu.setItem(52, XCLICK);
            kickplayermenu.setItem(51, XCLICK);
            kickplayermenu.setItem(50, XCLICK);
            kickplayermenu.setItem(49, XCLICK);
            kickplayermenu.setItem(48, XCLICK);
            kickplayermenu.setItem(47, XCLICK);
            kickplayermenu.setItem(46, XCLICK);
            kickplayermenu.setItem(45, prev);
            if (index < endIndex) {
                // Example: index 44 gives slot 44, the last head slot, and index 45 wraps to slot
                // 0 of the next page.
                int slot = index % 45;
                kickplayermenu.setItem(slot, items.get(index));
                player.openInventory(kickplayermenu);
                index++;
            }
        }
    }//LIST HERE YOU CAN SELECT A PLAYER TO KICK OUT
    /**
     * Builds a new 9-slot kick confirm menu with the same layout as the kill confirm menu: yes and
     * No? in slots 0 and 1 through addItem, the head in 4 and back in 8.
     */
    public void OpenKickConfirmMenu(Player player, Player playerToKick) {
        Inventory confirmkick_menu = Bukkit.createInventory(player, 9, ChatColor.DARK_BLUE + "Confirm Kick Menu");
        ItemStack itemreminder = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        ItemMeta itemremindermeta = itemreminder.getItemMeta();
        itemremindermeta.setDisplayName(playerToKick.getDisplayName());
        ((SkullMeta) itemremindermeta).setOwner(playerToKick.getDisplayName());
        ArrayList<String> itemreminderlore = new ArrayList<String>();
        itemreminderlore.add(ChatColor.BLUE + "Are you sure you need to kick this player?");
        itemremindermeta.setLore(itemreminderlore);
        itemreminder.setItemMeta(itemremindermeta);
        ItemStack back = new ItemStack(Material.BARRIER, 1);
        ItemMeta backmeta = back.getItemMeta();
        backmeta.setDisplayName(ChatColor.DARK_RED + "Go back!");
        back.setItemMeta(backmeta);
        ItemStack yes = new ItemStack(Material.GREEN_WOOL, 1);
        ItemMeta yes_meta = yes.getItemMeta();
        yes_meta.setDisplayName(ChatColor.GREEN + "Yes?");
        ItemStack no = new ItemStack(Material.RED_WOOL, 1);
        ItemMeta no_meta = no.getItemMeta();
        no_meta.setDisplayName(ChatColor.RED + "No?");
        no.setItemMeta(no_meta);
        yes.setItemMeta(yes_meta);
        // addItem puts yes in slot 0 and No? in slot 1 only because the inventory is still empty
        // here. The head and back use setItem on fixed slots, so their order relative to these
        // calls does not matter.
        confirmkick_menu.addItem(yes);
        confirmkick_menu.addItem(no);
        confirmkick_menu.setItem(4, itemreminder);
        confirmkick_menu.setItem(8, back);
        player.openInventory(confirmkick_menu);
    }//MAKE YOU ACCEPT THAT YOU WANT TO KICK A PLAYER
}
