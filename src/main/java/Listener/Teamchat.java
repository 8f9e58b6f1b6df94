/*
 * Sends chat that starts with @team from players holding teamchat.send to every online holder of
 * teamchat.read, and cancels the public message; other messages are left alone.
 */
package Listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Teamchat implements Listener {
	
	@EventHandler(ignoreCancelled = true)
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("teamchat.send")){
			String msg = e.getMessage();
			if(e.getMessage().startsWith("@team")){
				e.setCancelled(true);
				for(Player team : Bukkit.getOnlinePlayers()){
					if(team.hasPermission("teamchat.read")){
						// Every @team in the text, not only the leading one, becomes the
						// separator.
						team.sendMessage("§8[§4Team§8] §a" + p.getName() + msg.replaceAll("@team", " §8>>§7"));
					}
				}
			}
		}else{
			e.setCancelled(false);
		}
	}

}
