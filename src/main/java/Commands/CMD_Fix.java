/*
 * Refreshes how players see each other by hiding and at once re-showing them: either the sender
 * for everyone, or a named target for the sender alone.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Fix implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		// Only the typed label "f" is handled; any other alias returns true without a message.
		if(label.equalsIgnoreCase("f")) {
			if(args.length == 0) {
				// Each online player, the sender included, hides and then re-shows the sender.
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.hidePlayer(p);
					all.showPlayer(p);
				}
				p.sendMessage(Main.fix + "§aDu hast dich erfolgreich gefixt!");
				return true;
			}else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					// Only the sender's own view of the target is refreshed here.
					p.hidePlayer(target);
					p.showPlayer(target);
					p.sendMessage(Main.fix + "§aDu hast den Spieler " + target.getPlayer().getName() + " §agefixt!");
				}else {
					p.sendMessage(Main.playeroff);
				}
			}else {
				p.sendMessage(Main.fix + "§7Bitte benutze: §c/f §7oder §c/f §8<§cSpieler§8>");
			}
		}
		return true;
	}

}
