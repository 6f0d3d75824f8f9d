/*
 * Runs the plugin named by the bundled plugin.yml inside the stub server, using a fresh temporary
 * plugins folder for each test. Each test builds a new Server, whose constructor runs onEnable
 * against that folder's config, and then checks recipes, messages, open windows or flight flags.
 */
package privilor;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BetterCraftingTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    @Test
    public void addsTheRecipesSwitchedOnInConfig() throws Exception {
        // The first start finds no config.yml, so every setting comes from the bundled defaults,
        // giving 8 recipes.
        assertEquals(8, new Server(plugins.getRoot()).recipes.size());
        Path config = plugins.getRoot().toPath().resolve("BetterCrafting/config.yml");
        // The file now exists with five lines, so it was written during that first start.
        assertEquals(5, Files.readAllLines(config).size());
        // Only two keys are left: CHAIN_GEAR is turned off, and WEB is 1. If WEB is read with the
        // stub's getBoolean, 1 counts as off, because only Boolean.TRUE is on.
        Files.write(config, "CHAIN_GEAR: false\nWEB: 1\n".getBytes());
        // A second Server re-reads the rewritten file, so the two changed keys drop the count to
        // 3.
        assertEquals(3, new Server(plugins.getRoot()).recipes.size());
    }

    @Test
    public void workbenchAndEnchantingNeedTheirPermissions() throws Exception {
        Server server = new Server(plugins.getRoot());
        Player steve = new Player("Steve", "bettercrafting.ct");
        server.type(steve, "/et");
        // Steve holds only bettercrafting.ct, so /et is refused with a message and opens nothing.
        assertEquals("You dont have permission to use virtual enchanting table>", steve.lastMessage);
        assertNull(steve.open);
        server.type(steve, "/ct");
        assertEquals("workbench", steve.open);
    }

    @Test
    public void buildModeIsKeptPerPlayerAndAnArgumentEndsIt() throws Exception {
        Server server = new Server(plugins.getRoot());
        Player steve = new Player("Steve", "bettercrafting.buildmode");
        Player alex = new Player("Alex", "bettercrafting.buildmode");
        server.type(steve, "/buildmode");
        server.type(alex, "/buildmode");
        // Here args is ["off"]. Only Steve's flight is cleared, which shows the build-mode state
        // is kept per player.
        server.type(steve, "/buildmode off");
        assertFalse(steve.allowFlight);
        assertTrue(alex.allowFlight);
    }
}
