/*
 * Kicks one online player with a reason built from the remaining arguments, confirms it to the
 * sender and announces the kick to the whole server.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Kick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		// Only the typed label "kick" is handled; other aliases return true silently.
		if(label.equalsIgnoreCase("kick")) {
			if((!p.hasPermission("servereinstellungen.kick")) && (!p.hasPermission("servereinstellungen.admin"))) {
				p.sendMessage(Main.noPermission);
			}else {
				// A name and at least one reason word are needed, so "/kick Bob too loud" gives
				// the reason "too loud " with a trailing space.
				if(args.length >= 2) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						StringBuilder grund = new StringBuilder();
						for(int i = 1; i < args.length; i++) {
							grund.append(args[i]).append(" ");
						}
						p.sendMessage(Main.kick + "§cDu hast den Spieler gekickt!");
						// The reason shown to the sender keeps its raw &-codes, while the kick
						// screen below translates them.
						p.sendMessage(Main.kick + "§7Grund: §b" + grund.toString());
						target.kickPlayer("§8[§cServer§8]\n§7Du wurdest gekickt!\n§7Grund: §b" + ChatColor.translateAlternateColorCodes('&', grund.toString()));
						Bukkit.broadcastMessage(Main.kick + "§7Der Spieler §b" + target.getName() + " §7wurde gekickt!");
						return true;
					}else {
						p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online!");
					}
				}else {
					p.sendMessage(Main.prefix + "§7Benutze: §c/kick §8<§cSpieler§8> §8<§cGrund§8>");
				}
			}
		}
		return true;
	}

}
