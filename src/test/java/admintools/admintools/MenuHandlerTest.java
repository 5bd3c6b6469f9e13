package admintools.admintools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MenuHandlerTest extends ServerFixture {
    @Test
    void banMenuGoBackReopensThePlayerBanList() {
        menu(admin, 3, 1);
        assertEquals("Options Ban Menu", title(admin));
        server.click(admin, 17);
        assertEquals("Player Ban list", title(admin));
        assertEquals("Steve", item(admin, 1));
    }
}
