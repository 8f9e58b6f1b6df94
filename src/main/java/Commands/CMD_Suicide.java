/*
 * Kills the sender by setting their health to zero and announces the death to the server.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Suicide implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		// Either the suicide permission or the admin permission is enough.
		if((!p.hasPermission("servereinstellungen.suicide")) && (!p.hasPermission("servereinstellungen.admin"))) {
			p.sendMessage(Main.noPermission);
		}else {
			// Only the bare command works; any argument gets the syntax error and nothing else
			// happens.
			if(args.length == 0) {
				p.setHealth(0.0);
				p.sendMessage(Main.prefix + "§aDu hast dich selbst getötet!");
				Bukkit.broadcastMessage(Main.prefix + "§7Der Spieler §b§o" + p.getPlayer().getName() + " §7nahm sich gerade das Leben!");
			}else {
				p.sendMessage(Main.prefix + "§cFalscher Syntax!");
			}
		}
		return true;
	}

}
