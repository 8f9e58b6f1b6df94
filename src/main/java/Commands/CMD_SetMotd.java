/*
 * Lets a player store one of two MOTD lines in a YAML file. The command checks the sender, the
 * permission and the line number, then hands the joined text to setMotd. setMotd creates the
 * folder and file if they are absent, loads the YAML, sets the line and saves it. Only the echo to
 * the player translates &-codes, and the stored text keeps them raw.
 */
package Commands;

import java.io.File;
import java.io.IOException;

import main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_SetMotd implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders are refused before any permission check.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.motd + "§cDu musst ein Spieler sein!");
			return true;
		}
		Player p = (Player)sender;
		if(!p.hasPermission("servereinstellungen.setmotd") && (!p.hasPermission("servereinstellungen.admin"))) {
			p.sendMessage(Main.motd + "§cDu besitzt keine Rechte!");
			return true;
		}else {
			if(args.length >= 2) {
				String zeile = "";
				// Each word is prefixed with a space, so "/setmotd 1 &aHallo Welt" stores "
				// &aHallo Welt" with a leading space.
				for(int i = 1; i < args.length; i++) {
					zeile = zeile + " " + args[i];
				}
				if(args[0].equalsIgnoreCase("1")) {
					setMotd(1, zeile);
					p.sendMessage(Main.motd + "§aDas Motd wurde aktualisiert!");
					p.sendMessage(Main.motd + "§7Neuer Motd §8(§3Zeile 1§8): §r" + ChatColor.translateAlternateColorCodes('&', zeile));
					return true;
				}else if(args[0].equalsIgnoreCase("2")) {
					setMotd(2, zeile);
					p.sendMessage(Main.motd + "§aDas Motd wurde aktualisiert!");
					p.sendMessage(Main.motd + "§7Neuer Motd §8(§3Zeile 2§8): §r" + ChatColor.translateAlternateColorCodes('&', zeile));
					return true;
				}else {
					p.sendMessage(Main.motd + "§7Bitte benutze: §c/setmotd §8<§cZeile §8(§c1§8/§c2§8)> §8<§cMOTD§8>");
					p.sendMessage(Main.warnung + "§7Diesen Command nur nutzen, wenn das §aMOTD §7geändert werden soll.");
					p.sendMessage(Main.warnung + "§7Das Plugin wurde von BeispielDev programmiert. Sollten Fehlermeldungen oder ähnliches erscheinen, bitte an §7'§8[§3Developer§8] §4BeispielDev§7' §7wenden!");
					return true;
				}
			}else {
				p.sendMessage(Main.motd + "§7Bitte benutze: §c/setmotd §8<§cZeile §8(§c1§8/§c2§8)> §8<§cMOTD§8>");
				p.sendMessage(Main.warnung + "§7Diesen Command nur nutzen, wenn das §aMOTD §7geändert werden soll.");
				p.sendMessage(Main.warnung + "§7Das Plugin wurde von BeispielDev programmiert. Sollten Fehlermeldungen oder ähnliches erscheinen, bitte an §7'§8[§3Developer§8] §4BeispielDev§7' §7wenden!");
				return true;
			}
		}
	}
	
	
	
	/**
	 * Both paths are relative to the server's working directory, and "Zeile.1" is a nested path
	 * that stores the text as key 1 under a Zeile section.
	 */
	public static void setMotd(int zeile, String motd) {
		File ordner = new File("plugins/ServerEinstellungen");
		File file = new File("plugins/ServerEinstellungen/motd.yml");
		if(!ordner.exists()) {
			// mkdir creates only this last folder, so "plugins" must already exist.
			ordner.mkdir();
		}
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Zeile." + zeile, motd);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
