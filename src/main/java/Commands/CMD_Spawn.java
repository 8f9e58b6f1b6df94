/*
 * Teleports the player to the spawn saved by /setspawn, rebuilding the location from spawn.yml on
 * every call. No permission is checked, and any argument gets the usage text.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Spawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(args.length != 0) {
			p.sendMessage(Main.prefix + "§cFalscher Syntax!");
			p.sendMessage(Main.prefix + "§7Nutze: §c/spawn");
			return true;
		}
		FileConfiguration spawncfg = YamlConfiguration.loadConfiguration(CMD_Setspawn.spawnfile);
		// A file without a world entry, including one that does not exist yet, counts as no spawn
		// set.
		if(!spawncfg.contains("world")) {
			p.sendMessage(Main.prefix + "§cEs wurde noch kein Spawn gesetzt!");
			return true;
		}
		// The world is resolved by name; a name the server does not know gives the error and no
		// teleport.
		World world = Bukkit.getWorld(spawncfg.getString("world"));
		if(world != null) {
			Location loc = new Location(world, spawncfg.getDouble("x"), spawncfg.getDouble("y"), spawncfg.getDouble("z"));
			loc.setYaw((float) spawncfg.getDouble("yaw"));
			loc.setPitch((float) spawncfg.getDouble("pitch"));
			p.teleport(loc);
			p.sendMessage(Main.prefix + "§aDu wurdest zum Spawn teleportiert!");
		}else {
			p.sendMessage(Main.prefix + "§4Error: §cDer Spawn führt zu einer unbekannten Welt!");
		}
		return true;
	}

}
