/*
 * Lists the online team members by rank for any sender, player or console, or says that none is
 * online.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Team implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Same rank order and colours as the join tags; each player is listed under the first
		// rank held.
		String[] ranks = {"admin", "mod", "sup"};
		String[] names = {"§4Admin", "§cModerator", "§1Supporter"};
		StringBuilder[] lists = {new StringBuilder(), new StringBuilder(), new StringBuilder()};
		boolean online = false;
		for(Player all : Bukkit.getOnlinePlayers()) {
			for(int i = 0; i < ranks.length; i++) {
				if(all.hasPermission("servereinstellungen." + ranks[i])) {
					// The separator goes before every name but the first, so two supporters give
					// "A§7, §bB".
					lists[i].append(lists[i].length() == 0 ? "" : "§7, §b").append(all.getName());
					online = true;
					break;
				}
			}
		}
		// Becomes true at the first member found; while it is still false, only the no-team text
		// is sent.
		if(!online) {
			sender.sendMessage(Main.prefix + "§cEs ist kein Teammitglied online!");
			return true;
		}
		sender.sendMessage(Main.prefix + "§7Folgende Teammitglieder sind online:");
		for(int i = 0; i < ranks.length; i++) {
			// Ranks with nobody online get no line.
			if(lists[i].length() != 0) {
				sender.sendMessage(names[i] + "§8: §b" + lists[i]);
			}
		}
		return true;
	}

}
