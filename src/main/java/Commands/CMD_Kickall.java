package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Kickall implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders fail on this cast.
		Player p = (Player)sender;
		if((!p.hasPermission("servereinstellungen.kickall")) && (!p.hasPermission("servereinstellungen.admin"))) {
			p.sendMessage(Main.noPermission);
		}else {
			// Only a single-word reason is accepted; more words fall to the usage message.
			if(args.length == 1) {
				// Both confirmation lines are sent once, before the sender is kicked too.
				p.sendMessage(Main.prefix + "§aDu hast erfolgreich alle vom Server gekickt!");
				p.sendMessage(Main.prefix + "§7Grund: §b" + args[0]);
				for(Player all : Bukkit.getOnlinePlayers()) {
					// The sender is online too and is kicked in this loop as well.
					all.kickPlayer(args[0]);
				}
			}else {
				p.sendMessage(Main.prefix + "§cFalscher Syntax!");
				p.sendMessage(Main.prefix + "§7Benutze: §c/kickall §8<§cGrund§8>");
				p.sendMessage(Main.prefix + "§cAchtung: §7Alle Spieler werden vom Server gekickt, §cAUCH DU§7!");
			}
		}
		return true;
	}

}
