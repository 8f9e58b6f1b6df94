/*
 * Checks each chat message against a list of words and replaces every occurrence of a found word
 * with as many '#' characters as it has letters, so "noob" becomes "####". Matching is a
 * case-sensitive substring test, so a listed word inside a longer one, such as "easy" in "uneasy",
 * is masked too. The player gets one warning per matched list entry, naming it.
 */
package Listener;

import java.util.ArrayList;
import java.util.List;

import main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatZensur implements Listener{

@EventHandler
public void on(AsyncPlayerChatEvent e) {
	Player p = e.getPlayer();
	String msg = e.getMessage();
	// The list is rebuilt for every chat message.
	List<String> blocked = new ArrayList<String>();
	blocked.add("hurensohn");
	blocked.add("Hurensohn");
	blocked.add("ficker");
	blocked.add("penis");
	blocked.add("spast");
	blocked.add("geh sterben");
	blocked.add("schlampe");
	blocked.add("eZ");
	blocked.add("easy");
	blocked.add("ficken");
	blocked.add("spasten");
	blocked.add("ich ddos dich");
	blocked.add("ddos?");
	blocked.add("sex");
	blocked.add("fick");
	blocked.add("pisser");
	blocked.add("schwul");
	blocked.add("gay");
	blocked.add("anal");
	blocked.add("leck mich");
	blocked.add("ficka");
	blocked.add("huansohn");
	blocked.add("arschloch");
	blocked.add("noob");
	blocked.add("shit");
	blocked.add("bitch");
	blocked.add("titten");
	blocked.add("muschi");
	blocked.add("vagina");
	blocked.add("rammeln");
	blocked.add("busen");
	blocked.add("fick");
	blocked.add("fuck");
	blocked.add("huso");
	blocked.add("Hure");
	for(String block : blocked) {
		// contains and replace are case-sensitive, which is why some words are listed in two
		// spellings.
		if(msg.contains(block)) {
			String replace = "";
			for(int i = 0; i < block.length(); i++) {
				replace += "#";
			}
			// replace swaps every occurrence of the word, not just the first.
			msg = msg.replace(block, replace);
			// msg carries earlier replacements forward so several blocked words in one message
			// are all masked; the duplicate "fick" entry finds nothing the second time.
			e.setMessage(msg);
			p.sendMessage(Main.prefix + "§7Achte auf deine Wortwahl! §8(§a" + block + "§8)");
		}
	}
}
}
