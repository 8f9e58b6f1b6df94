/*
 * Reacts to players joining and leaving. It announces in chat when the account whose UUID equals
 * Developer joins or leaves, and it replaces the stock join and quit lines with a rank tag chosen
 * from permissions. On join it also gives holders of the admin permission named diamond boots. The
 * rank tag comes from the first permission that matches in the order admin, mod, sup, premium,
 * with the player tag as the fallback, and the join and quit chains use the same order.
 */
package Listener;

import java.util.ArrayList;
import java.util.UUID;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinQuitListener implements Listener{
	ArrayList<String> Lore = new ArrayList<String>();
	UUID Developer = UUID.fromString("00000000-0000-0000-0000-000000000000");
	@EventHandler
	public void onDeveloperJoin(PlayerJoinEvent e){
		
		Player p = e.getPlayer();
		// UUIDs are compared by value, so the match holds even if the account changes its name.
		if (p.getUniqueId().equals(Developer)) {
			
			Bukkit.broadcastMessage(Main.prefix + "§bDevAccount§7, der Programmierer jointe dem Server.");
		}
	}
	
	@EventHandler
	public void onDeveloperQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		if (p.getUniqueId().equals(Developer)) {
				
		Bukkit.broadcastMessage(Main.prefix + "§bDevAccount§7, der Programmierer verlies den Server.");
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		 Player p = e.getPlayer();
			
		 // The boots are handled before the join message is set, and every joining player goes
		 // through giveItem whatever their rank.
		 giveItem(p);
		 
		 if(p.hasPermission("servereinstellungen.admin")){
			e.setJoinMessage("§8[§4Admin§8]§4 " + p.getPlayer().getName()+ " §7hat den Server betreten");
						}else if(p.hasPermission("servereinstellungen.mod")){
							e.setJoinMessage("§8[§cModerator§8]§b " + p.getPlayer().getName() + " §7hat den Server betreten");
						}else if (p.hasPermission("servereinstellungen.sup")){
							e.setJoinMessage("§8[§1Supporter§8]§c " + p.getPlayer().getName() + " §7hat den Server betreten");
						}else if(p.hasPermission("servereinstellungen.premium")){
							e.setJoinMessage("§8[§6Premium§8]§6 " + p.getPlayer().getName() + " §7hat den Server betreten");
						}else e.setJoinMessage("§7[§3Spieler§7]§a " + p.getPlayer().getName() + " §7hat den Server betreten");
				
		
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e){
		Player p = e.getPlayer();
		// Permissions are read at quit time, so the tag shows the rank held when leaving, not the
		// one shown on join.
		if(p.hasPermission("servereinstellungen.admin")){
			e.setQuitMessage("§8[§4Admin§8]§4 " + p.getPlayer().getName() + " §7hat den Server verlassen");
						}else if(p.hasPermission("servereinstellungen.mod")){
							e.setQuitMessage("§8[§cModerator§8]§b " + p.getPlayer().getName() + " §7hat den Server verlassen");
						}else if (p.hasPermission("servereinstellungen.sup")){
							e.setQuitMessage("§8[§1Supporter§8]§c " + p.getPlayer().getName() + " §7hat den Server verlassen");
						}else if(p.hasPermission("servereinstellungen.premium")){
							e.setQuitMessage("§8[§6Premium§8]§6 " + p.getPlayer().getName() + " §7hat den Server verlassen");
						}else e.setQuitMessage("§7[§3Spieler§7]§a " + p.getPlayer().getName() + " §7hat den Server verlassen");
	}
	
	
	public void giveItem(Player p){
		// The boots slot is emptied for every joining player before the permission check, so a
		// player without the admin permission joins with no boots at all.
		p.getInventory().setBoots(new ItemStack(Material.AIR, 0));
		 ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
		 ItemMeta met = Boots.getItemMeta();
		 // The lore list is shared, so start fresh for every player
		 Lore.clear();
		 Lore.add("§7Die einzigen wahren Schuhe von den Admins!");
		 Lore.add("§7Nur heute... kostenlos für die Admins. :p");
		 met.setLore(Lore);
		 met.setDisplayName("§4Admin§8-§4Boots");
		 Boots.setItemMeta(met);
		 // The item is built for everyone but only handed over here; for example, a moderator
		 // without the admin node keeps an empty boots slot.
		 if (p.hasPermission("servereinstellungen.admin")){
			 p.getInventory().setBoots(Boots);
			 p.sendMessage(Main.boots + "§7Deine §4§oAdmin§8§o-§4§oBoots §7wurden dir erfolgreich gesetzt!");
		 }
	}
}
