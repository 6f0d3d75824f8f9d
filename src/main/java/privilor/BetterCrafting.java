/*
 * Adds optional crafting recipes and three player commands to a Bukkit server. On enable it writes
 * the default config to disk, registers itself as a listener and adds each recipe whose boolean
 * config key is true. The recipe fields are built by field initializers during construction, so
 * they already exist when onEnable reads the config. Commands open a virtual workbench or
 * enchanting table, or toggle flight, with names kept in the buildmode set.
 */
package privilor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterCrafting extends JavaPlugin implements Listener {

 
public static BetterCrafting plugin;
/**
 * The names of the players in build mode.
 */
public  java.util.Set<String> buildmode = new java.util.HashSet<>();

    
    @Override
    public void onDisable() {
        getLogger().info("SaveItems plugin is disabled!");
    }
    public void onEnable() {
        // With copyDefaults on, saveConfig writes every default key that is missing from the file,
        // so admins get a file with each recipe switch listed.
        this.getConfig().options().copyDefaults(true);
    	saveConfig();
        getLogger().info("SaveItems has been enabled.");
        getServer().getPluginManager().registerEvents(this, this);
        
        // A key that is absent from both the file and the defaults reads as false, so its recipe
        // is not added.
        if(this.getConfig().getBoolean("WEB")){ getServer().addRecipe(web); }
        if(this.getConfig().getBoolean("ICE")){ getServer().addRecipe(ice); }
        if(this.getConfig().getBoolean("MOSS_STONE")){ getServer().addRecipe(mossstone); }
        // One switch adds all four chainmail pieces together.
        if(this.getConfig().getBoolean("CHAIN_GEAR")){
            	getServer().addRecipe(chainmail_chest);
            	getServer().addRecipe(chainmail_legs);
            	getServer().addRecipe(chainmail_boots);
            	getServer().addRecipe(chainmail_helm);  	            	
            	}
        if(this.getConfig().getBoolean("SADDLE")){ getServer().addRecipe(saddle); }
    }

    
    /**
     * Every path returns true, so Bukkit never shows the command's usage text, and a command name
     * matching none of the three branches does nothing.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The check must come before the cast below, since console senders are not players.
        if(!(sender instanceof Player)){ sender.sendMessage("Only players can use this command."); return true; }
        Player player = (Player)sender;
    	
        if(cmd.getName().equalsIgnoreCase("ct")) {
            if(player.hasPermission("bettercrafting.ct")){
            Location location = player.getLocation();
            // With force set to true, the grid opens at the player's position without a real
            // crafting table block there.
            player.openWorkbench(location, true);
            }
            else{
            	player.sendMessage("You dont have permission to use virtual workbench.");
            }
        }
        
        else if(cmd.getName().equalsIgnoreCase("et")){
            if(player.hasPermission("bettercrafting.et")){
            Location location = player.getLocation();
            player.openEnchanting(location, true);
            }
            else{
            	player.sendMessage("You dont have permission to use virtual enchanting table>");
            }
           }
        
        	else if(cmd.getName().equalsIgnoreCase("buildmode")){
            if(player.hasPermission("bettercrafting.buildmode")){
            	
                   // without arguments the build mode toggles flight; any argument ends it with flight off
                   if(args.length == 0){
            	
					// Entries are player names, so the state follows the name rather than the
					// player object.
					if(!buildmode.contains(player.getName())){
							buildmode.add(player.getName());
							player.setAllowFlight(true);
					}
					else{
						buildmode.remove(player.getName());
						player.setAllowFlight(false);
					}
            	}
            	
            	else{
					// Any argument, as in "/buildmode off", ends build mode even if the player was
					// not in the set.
					buildmode.remove(player.getName());
					player.setAllowFlight(false);
				}
				
            }
        }
        	return true;
        	}
    
    /**
     * Each string is one grid row, and a space is an empty slot: five string in an X pattern give
     * one cobweb.
     */
    ShapedRecipe web = new ShapedRecipe(new ItemStack(Material.WEB, 1)).shape("* *"," * ","* *").setIngredient('*', Material.STRING);
    ShapedRecipe ice = new ShapedRecipe(new ItemStack(Material.ICE, 1)).shape("&&&","&*&","&&&").setIngredient('*', Material.WATER_BUCKET).setIngredient('&', Material.SNOW_BLOCK);
    ShapedRecipe mossstone = new ShapedRecipe(new ItemStack(Material.MOSSY_COBBLESTONE, 1)).shape("^^^","***","&&&").setIngredient('*', Material.COBBLESTONE).setIngredient('&', Material.VINE).setIngredient('^', Material.SEEDS);
    ShapedRecipe chainmail_chest = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1)).shape("* *","***","***").setIngredient('*', Material.IRON_FENCE);
    ShapedRecipe chainmail_legs = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1)).shape("***","* *","* *").setIngredient('*', Material.IRON_FENCE);
    /**
     * Two-row shapes such as the boots and helmet can sit in either the top two or the bottom two
     * rows of the grid.
     */
    ShapedRecipe chainmail_boots = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS, 1)).shape("* *","* *").setIngredient('*', Material.IRON_FENCE);
    ShapedRecipe chainmail_helm = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET, 1)).shape("***","* *").setIngredient('*', Material.IRON_FENCE);
    ShapedRecipe saddle = new ShapedRecipe(new ItemStack(Material.SADDLE, 1)).shape("***","*^*","^ ^").setIngredient('*', Material.LEATHER).setIngredient('^', Material.IRON_INGOT);

      
}
