/*
 * Teleports every online player to the sender's current location and announces it, for holders of
 * the mod or admin permission.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Tpall implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Runs only for a player and when the registered command name is tpall, whatever alias was typed.
		if(cmd.getName().equalsIgnoreCase("tpall") && sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("servereinstellungen.mod") || p.hasPermission("servereinstellungen.admin")) {
				// The sender is in this list too and is teleported onto their own spot.
				for(Player p2 : Bukkit.getServer().getOnlinePlayers()) {
					p2.teleport(p.getLocation());
				}
				Bukkit.broadcastMessage(Main.prefix + "§7Alle Spieler wurden zu §b" + p.getPlayer().getName() + " §7teleportiert!");
				p.sendMessage(Main.prefix + "§aDu hast alle Spieler zu dir teleportiert!");
				return true;
			}else {
				// A refused player falls through to return false, so Bukkit also shows the usage
				// text.
				p.sendMessage(Main.noPermission);
			}
		}
		return false;
	}

}
