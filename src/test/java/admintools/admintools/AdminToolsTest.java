package admintools.admintools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AdminToolsTest extends ServerFixture {
    @Test
    void opOpensTheMainMenu() {
        menu(admin);
        assertEquals("Welcome, Admin", title(admin));
        assertEquals("Opening the MainMenu!", lastMessage(admin));
    }
}
