// Stand-in for the server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    public final Material type;
    public final int amount;

    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
}
