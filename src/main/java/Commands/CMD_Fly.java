/*
 * Handles /fly for a player who holds the fly or the admin permission. With no arguments it
 * reports the new flight state; any argument gets the usage text instead.
 */
package Commands;

import main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Fly implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(!p.hasPermission("servereinstellungen.fly") && !p.hasPermission("servereinstellungen.admin")) {
			p.sendMessage(Main.noPermission);
		}else if(args.length == 0) {
			// Each call switches flight, allowing and flying together.
			boolean fly = !p.getAllowFlight();
			// Allowing flight has to come first, because Bukkit refuses setFlying(true) for a
			// player who may not fly.
			p.setAllowFlight(fly);
			p.setFlying(fly);
			if(fly) {
				p.sendMessage(Main.prefix + "§7Dein §b§oFly§8§o-§b§oMode §7wurde §a§oAKTIVIERT");
			}else {
				p.sendMessage(Main.prefix + "§7Dein §b§oFly§8§o-§b§oMode §7wurde §c§oDEAKTIVIERT");
			}
		}else {
			p.sendMessage(Main.prefix + "§cFalscher Syntax!");
			p.sendMessage(Main.prefix + "§7Nutze: §c/fly");
		}
		return true;
	}

}
