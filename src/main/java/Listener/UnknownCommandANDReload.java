/*
 * Screens typed commands. onUnknown cancels and reports any command whose first word has no help
 * topic, and Reload turns an operator's bare /reload or /rl into a reload wrapped in broadcast
 * notices.
 */
package Listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class UnknownCommandANDReload implements Listener{
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onUnknown(PlayerCommandPreprocessEvent e){
		if(!e.isCancelled()){
			Player p = e.getPlayer();
			// Only the first word is looked up, slash included, so "/warp spawn" is checked as
			// "/warp".
			String msg = e.getMessage().split(" ")[0];
			HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
			if(topic == null){
				p.sendMessage("§7§l[§b§l!§7§l] §7Der Command existiert nicht! §8[§c" + msg + "§8]");
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void Reload(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		String command = e.getMessage();
		// The whole message must match, so a reload typed with arguments is not caught.
		if((command.equalsIgnoreCase("/reload") || command.equalsIgnoreCase("/rl")) && (p.isOp())){
			e.setCancelled(true);
			Bukkit.broadcastMessage("§7§l[§b§l!§7§l] §7Der Server wird nun reloaded!");
			Bukkit.broadcastMessage("§7§l[§b§l!§7§l] §7Bitte nicht bewegen und nichts schreiben!");
			Bukkit.broadcastMessage("§7§l[§b§l!§7§l] §7Dies kann bis zu §a2 §7Minuten dauern!");
			Bukkit.reload();
			Bukkit.broadcastMessage("§7§l[§b§l!§7§l] §7Der Server wurde reloaded!");
		}
	}

}
