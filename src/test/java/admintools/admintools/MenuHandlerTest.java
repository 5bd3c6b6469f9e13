/*
 * Drives each menu of the plugin through the fixture: the command opens the main menu, and clicks
 * open the player lists, the confirm and option menus, and the actions. Assertions read titles,
 * item names, messages and the target's health, bans, inventory or online state. Every path relies
 * on the slot layout in the class comment.
 */
package admintools.admintools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.BanEntry;
import org.bukkit.BanList;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Main menu slots: 1 vanish, 2 kill, 3 ban, 4 kick, 5 info, 6 inventory; Steve's head is slot 1 of each list. */
class MenuHandlerTest extends ServerFixture {
    @Test
    void vanishHidesTheAdminFromOnlinePlayersAndASecondClickShowsThem() {
        menu(admin, 1);
        assertFalse(steve.canSee(admin));
        assertEquals("You are in vanish mode now!", lastMessage(admin));
        menu(admin, 1);
        assertTrue(steve.canSee(admin));
        assertEquals("You are out of vanish mode now!", lastMessage(admin));
    }

    @Test
    void killConfirmMenuGoesBackCancelsAndKills() {
        // Kill button, then Steve's head, opens the confirm menu with Steve's head in slot 4.
        menu(admin, 2, 1);
        assertEquals("Confirm Kill Menu", title(admin));
        assertEquals("Steve", item(admin, 4));
        server.click(admin, 8);
        assertEquals("Player Kill list", title(admin));
        // Steve's head reopens the confirm menu and its slot 1 closes it without killing, so
        // health stays at 20.
        server.click(admin, 1);
        server.click(admin, 1);
        assertNull(title(admin));
        assertEquals(20.0, steve.getHealth());
        // Slot 0 of the confirm menu is the one that kills.
        menu(admin, 2, 1, 0);
        assertEquals(0.0, steve.getHealth());
    }

    @Test
    void eachBanOptionBansWithItsOwnReasonAndSource() {
        // Row index is the slot in the options ban menu; each row holds the expected reason and
        // source.
        String[][] options = {{"Spamming!", "The BanHammer"}, {"Hacking!", "The BanHammer"}, {"Adversiting!!", "The All Father"}};
        for (int slot = 0; slot < options.length; slot++) {
            menu(admin, 3, 1, slot);
            // BanList keeps one entry per lower-cased target, so each new ban of Steve replaces
            // the last one and the single entry is this pass's.
            BanEntry entry = server.getBanList(BanList.Type.NAME).getBanEntries().iterator().next();
            assertEquals("Steve", entry.getTarget());
            assertEquals(options[slot][0], entry.getReason());
            assertEquals(options[slot][1], entry.getSource());
            assertFalse(steve.isOnline());
            assertEquals("Banned from server!", lastMessage(steve));
            // The ban kicked Steve offline; a fresh join gives the next pass a Steve to list and
            // ban.
            steve = server.join("Steve", false, List.of());
        }
    }

    @Test
    void banMenuGoBackReopensThePlayerBanList() {
        menu(admin, 3, 1);
        assertEquals("Options Ban Menu", title(admin));
        // Slot 17 of the options ban menu goes back to the ban list.
        server.click(admin, 17);
        assertEquals("Player Ban list", title(admin));
        assertEquals("Steve", item(admin, 1));
    }

    @Test
    void kickTakesThePlayerOffline() {
        menu(admin, 4, 1, 0);
        assertFalse(steve.isOnline());
        assertNull(server.getPlayer("Steve"));
        assertEquals("Kicked from server!", lastMessage(steve));
    }

    @Test
    void playerInfoClosesTheMenuAndSendsTheTargetsState() {
        steve.setFoodLevel(7);
        menu(admin, 5, 1);
        assertNull(title(admin));
        // The plugin colours its lines, so codes are stripped; containsAll ignores order and extra
        // lines, and the list is the failure message.
        List<String> sent = admin.messages.stream().map(org.bukkit.ChatColor::stripColor).toList();
        assertTrue(sent.containsAll(List.of("Info about: Steve", "Health: 20.0", "Food: 7", "XP: 0.0",
                "Location: " + steve.getLocation(), "Gamemode: SURVIVAL", "fly?: false")), sent.toString());
    }

    @Test
    void openInventoryShowsWhatTheTargetCarries() {
        steve.getInventory().addItem(new ItemStack(Material.APPLE, 3));
        menu(admin, 6, 1, 0);
        // assertSame proves the admin is shown Steve's own inventory, not a copy.
        assertSame(steve.getInventory(), admin.getOpenInventory().getTopInventory());
        assertTrue(admin.getOpenInventory().getTopInventory().contains(Material.APPLE, 3));
    }

    @Test
    void closeButtonClosesTheMenu() {
        menu(admin, 8);
        assertNull(title(admin));
        assertEquals("You closed the inventory!", lastMessage(admin));
    }

    @Test
    void eachMainMenuButtonNeedsItsOwnPermission() {
        // Order matches main menu slots 1 to 7.
        List<String> permissions = List.of("vanish", "killplayer", "banplayer", "kickplayer", "playerinfo",
                "playerinventory", "trollplayer");
        // Each pass grants the base permission and every button permission but the one for that
        // slot, e.g. slot 3 gets all but AdminTools.banplayer; the click must leave no menu open
        // and send the refusal.
        for (int slot = 1; slot <= permissions.size(); slot++) {
            List<String> granted = new ArrayList<>(List.of("AdminTools.admintools"));
            for (String permission : permissions) {
                if (!permission.equals(permissions.get(slot - 1))) {
                    granted.add("AdminTools." + permission);
                }
            }
            // A new name each pass, since join rejects a name that is already online.
            Player moderator = server.join("Moderator" + slot, false, granted);
            menu(moderator, slot);
            assertNull(title(moderator), permissions.get(slot - 1));
            assertTrue(lastMessage(moderator).startsWith("You dont have the required permission"), lastMessage(moderator));
        }
    }

    @Test
    void clicksInThePluginsMenusAreCancelled() {
        // The path to each menu from the main menu, then a slot in it whose item does nothing, or an empty one.
        int[][] clicks = {{0}, {2, 46}, {2, 1, 4}, {3, 46}, {3, 1, 9}, {4, 46}, {4, 1, 4}, {5, 46}, {6, 46},
                {6, 1, 4}, {7, 0, 46}, {7, 0, 1, 6}, {2, 5}, {2, 1, 2}, {3, 5}, {3, 1, 3}, {4, 5}, {4, 1, 2}, {5, 5},
                {6, 5}, {6, 1, 2}, {7, 3}, {7, 0, 5}, {7, 0, 1, 2}};
        for (int[] path : clicks) {
            // All but the last element is the path to the menu; the last is the slot tested.
            menu(admin, Arrays.copyOf(path, path.length - 1));
            int slot = path[path.length - 1];
            String item = item(admin, slot);
            // An uncancelled click clears the slot, so the item staying the same confirms nothing
            // was picked up.
            assertTrue(server.click(admin, slot).isCancelled(), Arrays.toString(path));
            assertEquals(item, item(admin, slot), Arrays.toString(path));
        }
    }

    @Test
    void eachListMenuPagesForwardToTheRestAndBackToTheFirstPage() {
        // Admin, Steve, then P2 to P49: fifty listed players.
        for (int i = 2; i < 50; i++) {
            server.join("P" + i, false, List.of());
        }
        // Ticks let the repeating task list the players who joined after the fixture.
        server.getScheduler().tick(200);
        // Kill, ban, kick, info and inventory lists, then the troll list reached through option 0.
        for (int[] path : new int[][] {{2}, {3}, {4}, {5}, {6}, {7, 0}}) {
            menu(admin, path);
            // A page holds 45 heads in slots 0 to 44: Admin, Steve and P2 to P44. Slot 53 pages
            // forward to P45 to P49 in slots 0 to 4, and slot 45 goes back.
            assertEquals("P44", item(admin, 44), Arrays.toString(path));
            server.click(admin, 53);
            assertEquals("P45", item(admin, 0), Arrays.toString(path));
            assertEquals("P49", item(admin, 4), Arrays.toString(path));
            assertNull(item(admin, 5), Arrays.toString(path));
            server.click(admin, 45);
            assertEquals("Admin", item(admin, 0), Arrays.toString(path));
            assertEquals("P44", item(admin, 44), Arrays.toString(path));
        }
    }

    @Test
    void clickingTheHeadOfAPlayerWhoLeftIsCancelledInEachListMenu() {
        // Steve stays listed after quitting; a click on his head must be cancelled in every list.
        server.quit(steve);
        for (int[] path : new int[][] {{2}, {3}, {4}, {5}, {6}, {7, 0}}) {
            menu(admin, path);
            assertEquals("Steve", item(admin, 1), Arrays.toString(path));
            assertTrue(server.click(admin, 1).isCancelled(), Arrays.toString(path));
        }
    }
}
