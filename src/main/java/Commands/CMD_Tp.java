/*
 * Teleports players for holders of the sup, mod or admin permission. With two names the first
 * player is moved to the second, and with one name the sender is moved to that player.
 */
package Commands;

import java.util.UUID;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Tp implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders and labels other than "tp" fall through to return false.
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(label.equalsIgnoreCase("tp")) {
				if((p.hasPermission("servereinstellungen.sup")) || (p.hasPermission("servereinstellungen.mod")) || (p.hasPermission("servereinstellungen.admin"))) {
					if(args.length == 2) {
						String name1 = args[0];
						String name2 = args[1];
						// Both named players must be online, so "/tp Anna Bob" moves Anna to Bob.
						Player totarget = Bukkit.getPlayer(name2);
						Player whotarget = Bukkit.getPlayer(name1);
						if(totarget == null || whotarget == null) {
							p.sendMessage(Main.playeroff);
							return false;
						}
						String dis1 = whotarget.getDisplayName();
						String dis2 = totarget.getDisplayName();
						whotarget.teleport(totarget);
						p.sendMessage(Main.prefix + "§b" + dis1 + " §7wurde zu §c" + dis2 + " §7teleportiert.");
						return true;
					}else if(args.length == 1) {
						String name = args[0];
						// The UUID comes from the offline-player record and is used only to print
						// the name when the target is not online.
						UUID u = Bukkit.getOfflinePlayer(args[0]).getUniqueId();
						if(Bukkit.getPlayer(name) != null) {
							Player target = Bukkit.getPlayer(name);
							p.teleport(target);
							p.sendMessage(Main.prefix + "§7Du wurdest zu §b " + target.getDisplayName() + " §7tteleportiert!");
							return true;
						}else {
							p.sendMessage(Main.prefix + "§b "+ Bukkit.getOfflinePlayer(u).getName() + " §7ist nicht online!");
							return true;
						}
					}else {
						p.sendMessage(Main.prefix + "§cFalscher Syntax!");
						p.sendMessage(Main.prefix + "§7Nutze: §c/tp §8<§cSpieler§8> §8<§cTarget§8>");
						// The paths that return false also make Bukkit print the command's usage
						// text.
						return false;
					}
				}else {
					p.sendMessage(Main.noPermission);
					return false;
				}			
			}
		}
		return false;
	}

}
