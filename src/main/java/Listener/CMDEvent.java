/*
 * Catches commands typed by players before they run and, for a fixed set of command names, cancels
 * them, sends the player a mock reply, and broadcasts to the whole server that the player tried
 * that command. Players who are both op and hold the admin permission bypass all of it. The
 * plugins command additionally puts long, strong potion effects on the player. Commands not named
 * here pass through untouched.
 */
package Listener;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDEvent implements Listener{

@EventHandler
public void onMe(PlayerCommandPreprocessEvent e) {
	Player p = e.getPlayer();
	// Both conditions must hold: an op without the admin permission is still intercepted.
	if(p.isOp() && p.hasPermission("servereinstellungen.admin")) return;
	// Takes the first space-separated word and strips every slash, so "/Op Steve" becomes "op"; a
	// prefixed form like "bukkit:version" stays as it is and matches no case below.
	String command = (e.getMessage().split(" "))[0].replace("/", "").toLowerCase();
	
	//This Command is fake
	if(command.equalsIgnoreCase("icanhasbukkit")) {
		e.setCancelled(true);
		p.sendMessage(Main.prefix + "§aDer Server läuft auf der Version §7§oTrolololol");
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/icanhasbukkit §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");
	}	

	if(command.equalsIgnoreCase("version") || command.equalsIgnoreCase("ver")) {
		e.setCancelled(true);
		p.sendMessage(Main.prefix + "§aDer Server läuft auf der Version §7§oTrolololol");
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/versions §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");
	}
	
	if(command.equalsIgnoreCase("op")) {
		e.setCancelled(true);
		// Imitates the server's op confirmation without changing any permission.
		p.sendMessage("§7§o[§7§o" + p.getName() + "§7§o: Opped §7§o" + p.getName() + "§7§o]");
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/op §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");
	}
	
	if(command.equalsIgnoreCase("gamemode")) {
		e.setCancelled(true);
		p.sendMessage(Main.prefix + "§7Dein Gamemode wurde auf §aCREATIVE §7gesetzt!");
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/gamemode §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");
	}
	
	if(command.equalsIgnoreCase("help")) {
		e.setCancelled(true);
		p.sendMessage(Main.prefix + "§7Also Mal ehrlich... Musst du das wissen?");
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/help §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");
	}
	if(command.equalsIgnoreCase("pl") || command.equalsIgnoreCase("plugins")) {
		e.setCancelled(true);
		p.sendMessage(Main.prefix + "§7Hey, schöner Tag oder?");
		// The duration is in ticks at 20 per second, so 10000 lasts about 500 seconds; amplifier
		// 120 means effect level 121.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10000, 120));
		p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 10000, 120));
		p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 10000, 120));
		p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 10000, 120));
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/plugins §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");

	}
	
	if(command.equalsIgnoreCase("stop")) {
		e.setCancelled(true);
		p.sendMessage(Main.prefix + "§cWir wissen doch alle, das du ein Griefer bist.");
		p.sendMessage(Main.prefix + "§cStimmt ja, du bist der Lappen!");
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/stop §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");
	}
	
	// Cancelling the event keeps the command from reaching its real handler, as in every branch
	// above.
	if(command.equalsIgnoreCase("me")) {
		e.setCancelled(true);
		p.sendMessage(Main.prefix + "§7Wieso brauchst du das denn?");
		p.sendMessage(Main.prefix + "§7Ich glaube, du möchtest griefen...");
		Bukkit.broadcastMessage(Main.detector + "§7Der Spieler §b"+ p.getPlayer().getName() + " §7hat gerade den Command §c§o/me §7ausgeführt.");
		Bukkit.broadcastMessage(Main.detector + "§cDa haben wir ja ein kleinen Griefer der keine Hobbys hat. :3");
	}
	
	
}
}
