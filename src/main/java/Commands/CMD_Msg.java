/*
 * Sends a private message from the sender to one online player, and both of them see the same
 * formatted line.
 */
package Commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Msg implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if((!p.hasPermission("servereinstellungen.msg")) && (!p.hasPermission("servereinstellungen.admin"))) {
			p.sendMessage(Main.noPermission);
		}else {
			// A name and at least one word are needed, so "/msg Bob hi there" yields "hi there "
			// with a trailing space.
			if((args.length != 0) && (args.length != 1)) {
				String nachricht = "";
				for(int i = 1; i != args.length; i++) {
					nachricht = nachricht + args[i] + " ";
				}
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					p.sendMessage(Main.playeroff);
					// Returning false makes Bukkit also show the command's usage text after the
					// offline notice.
					return false;
				}
				// Sender and receiver get an identical line, so both see who wrote to whom.
				p.sendMessage(Main.msg + "§a " + p.getName() + " §7-> §c" + target.getName() + " §8>> §b" + nachricht);
				target.sendMessage(Main.msg + "§a " + p.getName() + " §7-> §c" + target.getName() + " §8>> §b" + nachricht);
			}else {
				p.sendMessage(Main.prefix + "§cFalscher Syntax!");
				p.sendMessage(Main.prefix + "§7Nutze: §c/msg §8<§cSpieler§8> §8<§cMSG§8>");
			}
		}
		return true;
	}

}
