/*
 * Toggles a player's visibility to everyone else and remembers vanished players by name in a list
 * held by this executor instance.
 */
package Commands;

import java.util.ArrayList;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Vanish implements CommandExecutor {

	/**
	 * Holds names rather than Player objects and lasts only as long as this executor object.
	 */
	ArrayList<String> vanish = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if((!p.hasPermission("servereinstellungen.vanish")) && (!p.hasPermission("servereinstellungen.admin"))) {
			p.sendMessage(Main.noPermission);
		}else {
			if(args.length == 0) {
				if(vanish.contains(p.getName())) {
					vanish.remove(p.getName());
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.showPlayer(p);
					}
					// This message goes out once per toggle.
					p.sendMessage(Main.prefix + "§7Dein §b§oVanish§8§o-§b§oMode §7wurde §c§oDEAKTIVIERT");
				}else {
					for(Player all : Bukkit.getOnlinePlayers()) {
						// Only players online right now hide the sender; the list records the
						// state for the next toggle.
						all.hidePlayer(p);
					}
					p.sendMessage(Main.prefix + "§7Dein §b§oVanish§8§o-§b§oMode §7wurde §a§oAKTIVIERT");
					p.sendMessage(Main.prefix + "§7Nur du siehst dich im §b§oVanish§8§o-§b§oMode§7!");
					vanish.add(p.getName());
				}
			}else if(args.length != 1) {
				p.sendMessage(Main.prefix + "§cFalscher Syntax!");
				p.sendMessage(Main.prefix + "§7Nutze: §c/v §8<§cSpieler§8>");
			}
		}
		return true;
	}

}
