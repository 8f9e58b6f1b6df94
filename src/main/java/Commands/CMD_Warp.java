/*
 * Handles the warp command for players: with no arguments it lists stored warps, with one it
 * teleports the sender to a warp, and with two it saves the sender's position as a warp, deletes a
 * warp, or sends another online player to a warp. Every call shares one YAML configuration held in
 * static fields; each warp is a section keyed by the lower-cased name, holding the display name,
 * world name, coordinates, yaw and pitch. Set and delete write the whole configuration back to the
 * file right after changing it. Senders that are not players get no reply.
 */
package Commands;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Warp implements CommandExecutor{
	
	/**
	 * The path is relative to the server's working directory, and the file is read once when the
	 * class loads, so a missing file gives an empty configuration.
	 */
	public static File warpfile = new File("plugins/ServerEinstellungen", "warps.yml");
	public static FileConfiguration warpscfg = YamlConfiguration.loadConfiguration(warpfile);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			// Either permission unlocks every form; set and delete also check their own permission
			// further down.
			if(!p.hasPermission("servereinstellungen.warp") && !p.hasPermission("servereinstellungen.admin")) {
				p.sendMessage(Main.noPermission);
			}else {
		
				//warp
				if(args.length == 0) {
					StringBuilder sb2 = new StringBuilder();
					sb2.append(Main.warpp + "§7Folgende Warps: §b");
					p.sendMessage(Main.warpp +"§7Die §b, §7werden momentan als Bug angezeigt!");
					p.sendMessage(Main.warpp +"§aBitte nur die Warps benutzen, die als Name angezeigt werden!");
					int i = 0;
					// getKeys(true) also returns nested paths such as "spawn.x", so only keys with
					// a ".name" child count as warps.
					for(String warp : warpscfg.getKeys(true)) {
						if(!warpscfg.contains(warp +".name")) continue;
						// i works as a first-item flag: the separator goes before every name
						// except the first, giving "a, b, c".
						if(i == 1) {
							sb2.append(", ");
						}else {
							i= 1;
						}
						sb2.append(warpscfg.getString(warp + ".name"));
					}
					p.sendMessage(sb2.toString());
				}
				
				//warp <name>
				if(args.length == 1) {
					// The key is lower-cased, so lookup ignores case, while the stored ".name"
					// keeps the spelling given at creation and is what the messages show.
					String warp = args[0].toLowerCase();
					if(warpscfg.contains(warp + ".name")) {
					// getWorld returns null when no loaded world has that name, which the check
					// below reports.
					World world = Bukkit.getWorld(warpscfg.getString(warp + ".world"));
					double x = warpscfg.getDouble(warp + ".x");
					double y = warpscfg.getDouble(warp + ".y");
					double z = warpscfg.getDouble(warp + ".z");
					double yaw = warpscfg.getDouble(warp + ".yaw");
					double pitch = warpscfg.getDouble(warp + ".pitch");
					if(world != null) {
						// This constructor leaves yaw and pitch at zero, so the stored view
						// direction is applied separately.
						Location loc = new Location(world, x, y, z);
						loc.setPitch((float) pitch);
						loc.setYaw((float) yaw);
						p.teleport(loc);
						p.sendMessage(Main.warpp + "§aDu wurdest zum Warp §b" + warpscfg.getString(warp + ".name") + " §ateleportiert!");
					}else {
						p.sendMessage(Main.warpp + "§4Error: §cDer Warp " + warpscfg.getString(warp + ".name") + " führt zu einer unbekannten Welt!");
					}
					}else {
					p.sendMessage(Main.warpp + "§cDieser Warp existiert nicht!");
					}
				}
				
				//warp set <name>, warp del <name>, warp <name> <player>
				if(args.length == 2) {
				// The keywords are tested before the fallback, so a warp named "set", "del",
				// "delete" or "remove" cannot be used in the two-argument teleport form.
				if(args[0].equalsIgnoreCase("set")) {
					if(p.hasPermission("servereinstellungen.warp.set")) {
					String warp = args[1].toLowerCase();
					Location loc2 = p.getLocation();
					// Saving an existing name overwrites all its fields; "/warp set Spawn" stores
					// under "spawn" with the name "Spawn".
					warpscfg.set(warp + ".name", args[1]);
					warpscfg.set(warp + ".world", loc2.getWorld().getName());
					warpscfg.set(warp + ".x", loc2.getX());
					warpscfg.set(warp + ".y", loc2.getY());
					warpscfg.set(warp + ".z", loc2.getZ());
					warpscfg.set(warp + ".yaw", loc2.getYaw());
					warpscfg.set(warp + ".pitch", loc2.getPitch());
					try {
						// If saving fails, the change stays in memory, so later commands still see
						// the warp until restart.
						warpscfg.save(warpfile);
						p.sendMessage(Main.warpp + "§7Der Warp §b" + args[1] + " §7wurde erfolgreich gespeichert!");
					} catch (IOException e) {
						p.sendMessage(Main.warpp + "§4Error: §a" + e.getMessage());
						e.printStackTrace();
					}
					}else {
						p.sendMessage(Main.noPermission);
					}
					
				}else if(args[0].equalsIgnoreCase("del") || args[0].equalsIgnoreCase("delete") || args[0].equalsIgnoreCase("remove")) {
					if(p.hasPermission("servereinstellungen.warp.del")) {
					String warp = args[1].toLowerCase();
					if(warpscfg.contains(warp + ".name")) {
					// The section exists here because contains on its ".name" child succeeded.
					ConfigurationSection sec = warpscfg.getConfigurationSection(warp);
					Set<String> keySet = sec.getKeys(true);
					// Setting each nested path to null removes the ".name" entry, so the warp
					// drops out of listing and lookup.
					for(String path : keySet) {
						warpscfg.set(warp + "." + path, null);
					}
					try {
						warpscfg.save(warpfile);
						p.sendMessage(Main.warpp + "§7Der Warp §b" + args[1] + " §7wurde erfolgreich gelöscht.");
					} catch (IOException e) {
						p.sendMessage(Main.warpp + "§4Error: §a" + e.getMessage());
					}
					}else {
					p.sendMessage(Main.warpp + "§4Error: §cDer Warp " + args[1] + " existiert nicht und kann daher nicht gelöscht werden!");
					}
					}else {
						p.sendMessage(Main.noPermission);
					}
				}else {
					// Fallback form: args[0] is the warp and args[1] is the player to send.
					String warp = args[0].toLowerCase();
					if(warpscfg.contains(warp + ".name")) {
					World world = Bukkit.getWorld(warpscfg.getString(warp + ".world"));
					double x = warpscfg.getDouble(warp + ".x");
					double y = warpscfg.getDouble(warp + ".y");
					double z = warpscfg.getDouble(warp + ".z");
					double yaw = warpscfg.getDouble(warp + ".yaw");
					double pitch = warpscfg.getDouble(warp + ".pitch");
					if(world != null) {
						// Only online players match; null leads to the "not online" reply.
						Player t = Bukkit.getPlayer(args[1]);
						if(t != null) {
						Location loc = new Location(world, x, y, z);
						loc.setPitch((float) pitch);
						loc.setYaw((float) yaw);
						t.teleport(loc);
						t.sendMessage(Main.warpp+"§aDu wurdest von §b"+ p.getName() +" §azum Warp §c"+ warpscfg.getString(warp + ".name") + " §ateleportiert!");
						p.sendMessage(Main.warpp+"§aDu hast den Spieler §b"+ t.getName() +" §azum Warp §c"+ warpscfg.getString(warp + ".name") + " §ateleportiert!");
						}else {
							p.sendMessage(Main.warpp + "§7Der Spieler §b" + args[1] + " §7ist nicht online!");
						}
					}else {
						p.sendMessage(Main.warpp + "§4Error: §cDer Warp " + warpscfg.getString(warp + ".name") + " führt zu einer unbekannten Welt!");
					}
					}else {
					p.sendMessage(Main.warpp + "§cDieser Warp existiert nicht!");
					}
				}
			}
			}

		}
		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
	}

}
