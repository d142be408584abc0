/*
 * Hides the server's plugin, help and version listings from players who lack the
 * pluginspyblock.spy permission, and tallies each blocked attempt per player name. The command
 * listener cancels matching chat commands before they run, while onCommand sends the same config
 * message for this plugin's own commands named pl, ?, plugins or help. Both paths share the
 * "counter.<name>" keys in the plugin config and save after every increment. The psb command shows
 * info or reloads the config.
 */
package de.zaltador.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
	System.out.println("------------- PluginSpyBlock by plugin_author Version 0.3 -----------------");
	// Registering this instance as a listener is what lets PL receive command events at all.
	this.getServer().getPluginManager().registerEvents(this, this);
	loadConfig();

	}
	
	public void onDisable() {
	System.out.println("------------- PluginSpyBlock by plugin_author Version 0.3 -----------------");
	}
	
  @EventHandler
  public void PL(PlayerCommandPreprocessEvent e) {
	  Player p = e.getPlayer();
	  String command = e.getMessage(); 
	// The whole message must match ignoring case, so "/PL" is caught but "/pl 2" or "/plugins "
	// with a trailing space passes through.
	if (command.equalsIgnoreCase("/pl")
				||command.equalsIgnoreCase("/plugins")
				||command.equalsIgnoreCase("/help")
				||command.equalsIgnoreCase("/?")
				||command.equalsIgnoreCase("/version")
				||command.equalsIgnoreCase("/ver")
				||command.equalsIgnoreCase("/Bukkit:help")
				||command.equalsIgnoreCase("/Bukkit:pl")
				||command.equalsIgnoreCase("/Bukkit:version")
				||command.equalsIgnoreCase("/Bukkit:plugins")
				||command.equalsIgnoreCase("/Bukkit:ver")) {
				getConfig();
				String msg = getConfig().getString("blockmessage");
				getConfig().getString("kick_message");
		// Players holding pluginspyblock.spy get neither a cancellation nor a counter increment.
		if (p.hasPermission("pluginspyblock.spy")==false) {
				e.setCancelled(true);
    			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		// count the blocked attempts per player
		getConfig().set("counter." + p.getName(), getConfig().getInt("counter." + p.getName()) + 1);
		// getInt yields 0 for a missing key, so a player's first block stores counter.<name> as 1,
		// and saving each time keeps the tally across restarts.
		saveConfig();			}

	}
  }
	
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	  	
	  if(cmd.getName().equalsIgnoreCase("psb")) {
		  
		if(args.length == 0) {
		  
		sender.sendMessage("§5§l[§7PluginSpyBlock§5§l] §6§lThis plugin is codet by §bplugin_author");
		sender.sendMessage("§5§l[§7PluginSpyBlock§5§l] §6Thank you for downloading! ");
		sender.sendMessage("§5§l[§7PluginSpyBlock§5§l] §c/psb reload §a- reload the config.yml");
		}
		// Reloading rereads the file, so an edited blockmessage takes effect without a restart.
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
		if(sender.hasPermission("pluginspyblock.reload")) {
		this.reloadConfig();
		sender.sendMessage("§aConfig reloadet!");			
		} else { sender.sendMessage("§5§l[§7PluginSpyBlock§5§l] §4You have no Permission to do this"
		+ "                §c(PluginSpyBlock.reload)"); }
				}
	}
		getConfig();
		String msg = getConfig().getString("blockmessage");
		getConfig().getString("kick_message");
		// This branch only sends the message; it still runs after psb handling but matches nothing
		// for that name.
		if (sender.hasPermission("pluginspyblock.spy")==false ) {
			if(cmd.getName().equalsIgnoreCase("pl")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		getConfig().set("counter." + sender.getName(), getConfig().getInt("counter." + sender.getName()) + 1);
		this.saveConfig();
			} 
			if(cmd.getName().equalsIgnoreCase("?")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		getConfig().set("counter." + sender.getName(), getConfig().getInt("counter." + sender.getName()) + 1);
		this.saveConfig();
			}
			if(cmd.getName().equalsIgnoreCase("plugins")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		getConfig().set("counter." + sender.getName(), getConfig().getInt("counter." + sender.getName()) + 1);
		this.saveConfig();
			}
			if(cmd.getName().equalsIgnoreCase("help")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		getConfig().set("counter." + sender.getName(), getConfig().getInt("counter." + sender.getName()) + 1);
		this.saveConfig();
		}
	}
	// Returning true keeps Bukkit from printing the command's usage text.
	return true;					
	}
  
  
  public void loadConfig() {
	  {
	  getConfig().addDefault("blockmessage", "&cYou can not see the plugins! &e(You can edit this message in the config.yml)");
	  getConfig().addDefault("kick_on_command", "Coming Version 0.4 !");
}
	 
	  // Copying defaults fills only missing keys, so saveConfig writes them without overwriting a
	  // user's edited values.
	  getConfig().options().copyDefaults(true);
	  this.saveConfig();
}
	 
}
