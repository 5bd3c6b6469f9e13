/*
 * Runs each troll option against Steve through the main menu's TNT item and checks its effect on
 * the world or on Steve. The helper asserts each menu title on the way, so a wrong step fails
 * there rather than in the effect check.
 */
package admintools.admintools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.junit.jupiter.api.Test;

/** The troll menu from the main menu's TNT item: option, Steve's head (slot 1), then "Yes?". */
class TrollTest extends ServerFixture {
    void troll(int option) {
        menu(admin, 7, option);
        assertEquals("Player Troll list", title(admin));
        server.click(admin, 1);
        assertEquals("Troll Confirm Menu", title(admin));
        server.click(admin, 0);
    }

    @Test
    void holeDropsTheTargetOntoCobwebsAndFillsItBackIn() {
        // Taken before the troll, so offsets are measured from where Steve stood.
        Block feet = steve.getLocation().getBlock();
        troll(0);
        for (int y = -64; y <= 0; y++) {
            // Between Steve's feet and 64 blocks down, offsets -2 and -3 hold cobwebs and the rest
            // is air.
            Material expected = y == -2 || y == -3 ? Material.COBWEB : Material.AIR;
            assertEquals(expected, feet.getRelative(1, y, -1).getType(), "y offset " + y);
        }
        // At 349 ticks the hole is still open; one more tick refills it with stone, moves Steve to
        // y 66 and tells him it was a troll.
        server.getScheduler().tick(349);
        assertEquals(Material.AIR, feet.getRelative(0, -1, 0).getType());
        server.getScheduler().tick(1);
        assertEquals(66.0, steve.getLocation().getY());
        for (int y = -64; y <= 0; y++) {
            assertEquals(y < 0 ? Material.STONE : Material.AIR, feet.getRelative(-1, y, 1).getType(), "y offset " + y);
        }
        assertEquals("It's just a troll! :D", lastMessage(steve));
    }

    @Test
    void foodLeavesTheTargetAtFoodLevelOne() {
        troll(1);
        assertEquals(1, steve.getFoodLevel());
    }

    @Test
    void burnSetsTheTargetOnFire() {
        troll(2);
        // Burn sets 120 fire ticks.
        assertEquals(120, steve.getFireTicks());
        assertEquals("BURN!!", lastMessage(steve));
    }
}
