// Stand-in for the server API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe {
    public final ItemStack result;
    public String[] shape;
    public final Map<Character, Material> ingredients = new LinkedHashMap<>();

    public ShapedRecipe(ItemStack result) { this.result = result; }
    /**
     * Nothing checks the row count or row length here, unlike Bukkit's shape.
     */
    public ShapedRecipe shape(String... rows) { shape = rows; return this; }
    public ShapedRecipe setIngredient(char key, Material material) { ingredients.put(key, material); return this; }
}
