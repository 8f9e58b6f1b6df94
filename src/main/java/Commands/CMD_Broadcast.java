/*
 * Sends the command's arguments as a server-wide announcement and confirms it to the sender, who
 * may be a player or the console.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Broadcast implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players face the permission check, so the console goes straight to the broadcast.
		if (sender instanceof Player) {
			Player p = (Player)sender;
			if((!p.hasPermission("servereinstellungen.broadcast")) && (!p.hasPermission("servereinstellungen.admin"))) {
				p.sendMessage(Main.noPermission);
				return true;
			}
		}
		StringBuilder bc = new StringBuilder();
		// "/bc &cHi all" builds "&cHi all " with a trailing space, and no arguments give an empty
		// message.
		for(int i = 0; i < args.length; i++) {
			bc.append(args[i]).append(" ");
		}
		
		// The translated &-codes come after the gray, so a leading &c overrides it.
		Bukkit.broadcastMessage(Main.bc + ChatColor.GRAY + ChatColor.translateAlternateColorCodes('&', bc.toString()));
		sender.sendMessage(Main.prefix + "§7Du hast eine §b§oBroadcast§8§o-§b§oMessage §7gesendet!");
		sender.sendMessage(Main.prefix + "§7BroadCast§8-§7Message: §b" + ChatColor.translateAlternateColorCodes('&', bc.toString()));
		return true;
	}

}
