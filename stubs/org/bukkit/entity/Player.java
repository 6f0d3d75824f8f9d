// Stand-in for the server API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final String[] permissions;
    public String lastMessage, open;
    public boolean allowFlight;

    public Player(String name, String... permissions) { this.name = name; this.permissions = permissions; }
    public String getName() { return name; }
    public void sendMessage(String message) { lastMessage = message; }
    /**
     * Only the listed names count, unlike Bukkit, where plugin.yml permission defaults also grant
     * permissions.
     */
    public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }
    public Location getLocation() { return new Location(); }
    public void openWorkbench(Location location, boolean force) { open = "workbench"; }
    public void openEnchanting(Location location, boolean force) { open = "enchanting table"; }
    public void setAllowFlight(boolean flight) { allowFlight = flight; }
}
