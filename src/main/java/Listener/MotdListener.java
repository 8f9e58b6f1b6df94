package Listener;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MotdListener implements Listener{
	
	@EventHandler
	public void on(ServerListPingEvent e){
		// The folder and an empty motd.yml, the file /setmotd writes, are created on the first ping
		// if missing. The file is read again on every ping, so edits show without a restart.
		File ordner = new File("plugins/ServerEinstellungen");
		File file = new File("plugins/ServerEinstellungen/motd.yml");
		if(!ordner.exists()){
			ordner.mkdir();
		}
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException d) {
				d.printStackTrace();
			}
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Both lines must be present. With one line or an empty file, the placeholder text is
		// shown. '&' codes become colour codes.
		if(cfg.contains("Zeile.1") && cfg.contains("Zeile.2")){
			e.setMotd(ChatColor.translateAlternateColorCodes('&', cfg.getString("Zeile.1")) + "\n" + ChatColor.translateAlternateColorCodes('&', cfg.getString("Zeile.2")));
		}else{
			e.setMotd("§7Das Motd wird geändert...");
		}
	}

}
