/*
 * Stores the calling player's current position as the server spawn in spawn.yml, the file /spawn
 * reads back. It needs the setspawn or the admin permission and takes no arguments.
 */
package Commands;

import java.io.File;
import java.io.IOException;

import main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Setspawn implements CommandExecutor{
	
	/**
	 * The spawn is saved like a warp, in its own YAML file that /spawn reads.
	 */
	public static File spawnfile = new File("plugins/ServerEinstellungen", "spawn.yml");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(!p.hasPermission("servereinstellungen.setspawn") && !p.hasPermission("servereinstellungen.admin")) {
			p.sendMessage(Main.noPermission);
		}else if(args.length == 0) {
			Location loc = p.getLocation();
			// Loading an absent file gives an empty configuration, so the first /setspawn creates
			// the entries and later calls overwrite them.
			FileConfiguration spawncfg = YamlConfiguration.loadConfiguration(spawnfile);
			// The world is stored by name, and these keys must match the ones /spawn reads.
			spawncfg.set("world", loc.getWorld().getName());
			spawncfg.set("x", loc.getX());
			spawncfg.set("y", loc.getY());
			spawncfg.set("z", loc.getZ());
			spawncfg.set("yaw", loc.getYaw());
			spawncfg.set("pitch", loc.getPitch());
			try {
				spawncfg.save(spawnfile);
				p.sendMessage(Main.prefix + "§aDer Spawn wurde erfolgreich gesetzt!");
			} catch (IOException e) {
				// A failed save is reported to the player with the exception's message, and the
				// file on disk keeps its old content.
				p.sendMessage(Main.prefix + "§4Error: §a" + e.getMessage());
				e.printStackTrace();
			}
		}else {
			p.sendMessage(Main.prefix + "§cFalscher Syntax!");
			p.sendMessage(Main.prefix + "§7Nutze: §c/setspawn");
		}
		return true;
	}

}
