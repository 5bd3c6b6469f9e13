/*
 * Checks that an admin who vanished before a player joined stays hidden from that player, and that
 * a second vanish click shows the admin to them again.
 */
package admintools.admintools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class JoinEventTest extends ServerFixture {
    @Test
    void aPlayerWhoJoinsAfterTheVanishCantSeeTheAdminUntilItEnds() {
        menu(admin, 1);
        Player alex = server.join("Alex", false, List.of());
        assertFalse(alex.canSee(admin));
        menu(admin, 1);
        assertTrue(alex.canSee(admin));
    }
}
