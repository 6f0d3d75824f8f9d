// Stand-in for the game server.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final JavaPlugin plugin;
    public final List<ShapedRecipe> recipes = new ArrayList<>();
    private final Map<?, ?> commands;

    public Server(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<?, ?>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.config = new JavaPlugin.Config(new File(pluginsFolder, description.get("name") + "/config.yml"));
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    /**
     * The body is empty, so listeners never receive events, unlike Bukkit, where registering hooks
     * up the listener's handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin owner) {}
    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    public void type(Player player, String line) {
        String[] words = line.split(" ");
        if (words[0].startsWith("/") && commands.containsKey(words[0].substring(1))) {
            String name = words[0].substring(1);
            // The onCommand result is ignored here, unlike Bukkit, which can send the command's
            // usage text when it returns false.
            plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
        Server server = new Server(new File("plugins"));
        for (ShapedRecipe recipe : server.recipes) {
            System.out.println(recipe.result.type + " [" + String.join("|", recipe.shape) + "] " + recipe.ingredients);
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.type(player, in.nextLine());
            System.out.println("message: " + player.lastMessage + "; open: " + player.open + "; flight: " + player.allowFlight);
        }
        server.plugin.onDisable();
    }
}
