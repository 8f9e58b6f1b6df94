/*
 * Opens a portable crafting window for a player who holds the workbench, wb or admin permission
 * and passed no arguments; otherwise it replies with a syntax hint or the no-permission message.
 */
package Commands;

import main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Workbench implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(p.hasPermission("servereinstellungen.workbench") || p.hasPermission("servereinstellungen.wb") || p.hasPermission("servereinstellungen.admin")) {
			if(args.length == 0) {
				// With force true the window opens without a crafting table block; the null
				// location means the player's own position is used.
				p.openWorkbench(null, true);
				return true;
			}else {
				p.sendMessage(Main.prefix + "§cFalscher Syntax!");
				p.sendMessage(Main.prefix + "§7Nutze: §c/wb");
			}
		}else {
			p.sendMessage(Main.noPermission);
		}
		// Returning false makes Bukkit also print the command's usage text.
		return false;
	}

}
