/*
 * Handles /gamemode for a player who holds the gamemode or the admin permission: it takes one
 * digit from 0 to 3, then sets and reports the matching mode.
 */
package Commands;

import main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Gamemode implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(!p.hasPermission("servereinstellungen.gamemode") && !p.hasPermission("servereinstellungen.admin")) {
			p.sendMessage(Main.noPermission);
			return true;
		}
		// 0, 1, 2 and 3 stand for the modes in this order.
		GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
		// Only a single character found in "0123" yields its index, so "2" gives 2 and ADVENTURE;
		// "4", "12", no argument or two arguments give -1 and lead to the usage text.
		int mode = args.length == 1 && args[0].length() == 1 ? "0123".indexOf(args[0]) : -1;
		if(mode >= 0) {
			p.setGameMode(modes[mode]);
			p.sendMessage(Main.prefix + "§7Dein Gamemode wurde auf §a" + modes[mode] + " §7gesetzt!");
		}else {
			p.sendMessage(Main.prefix + "§cFalscher Syntax!");
			p.sendMessage(Main.prefix + "§7Nutze: §c/gamemode §8<§c0§8/§c1§8/§c2§8/§c3§8>");
		}
		return true;
	}

}
