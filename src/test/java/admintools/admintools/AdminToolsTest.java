/*
 * Tests the /admintools command end to end through the fixture: who may open the main menu, what a
 * console sender is told, and how the repeating task lists players. Each test types the command,
 * clicks slots and then reads the open title, item names or the last chat message.
 */
package admintools.admintools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class AdminToolsTest extends ServerFixture {
    @Test
    void opOpensTheMainMenu() {
        menu(admin);
        assertEquals("Welcome, Admin", title(admin));
        assertEquals("Opening the MainMenu!", lastMessage(admin));
    }

    @Test
    void commandNeedsAPlayerWithThePermission() {
        menu(steve);
        // Steve lacks the permission, so no menu opens and the open view stays null.
        assertNull(title(steve));
        assertEquals("You have dont have the required permissions(AdminTools.admintools) to use this command!"
                + " You have to ask a admin/owner for that.", lastMessage(steve));
        // The command checks AdminTools.admintools and the menu admintools.admintools: one permission.
        Player moderator = server.join("Moderator", false, List.of("AdminTools.admintools"));
        menu(moderator);
        assertEquals("Welcome, Moderator", title(moderator));

        // The console refusal is read from System.out, so the stream is swapped for a buffer and
        // restored in finally even if the command throws.
        PrintStream standardOutput = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            server.dispatchCommand(server.getConsoleSender(), "admintools");
        } finally {
            System.setOut(standardOutput);
        }
        assertEquals("You need to be a real player to use that command!", printed.toString().trim());
    }

    @Test
    void repeatingTaskListsAPlayerWhoJoinedLaterOnce() {
        server.join("Alex", false, List.of());
        // Alex joined after the fixture's one tick had already run the task, so the kill list
        // holds only Admin and Steve and slot 2 is empty.
        menu(admin, 2);
        assertNull(item(admin, 2));
        // After 600 more ticks the task has run again: Alex now fills slot 2 and slot 3 stays
        // empty, so he is listed once, not twice.
        server.getScheduler().tick(600);
        menu(admin, 2);
        assertEquals("Alex", item(admin, 2));
        assertNull(item(admin, 3));
    }
}
