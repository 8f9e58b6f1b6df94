/*
 * Plugin entry point: onEnable builds one scoreboard with five rank teams and sets their coloured
 * prefixes, then wires up the command executors and listeners, including this class. On every
 * join, setPrefix puts the player in the team for their highest permission and pushes the shared
 * scoreboard to all online players. The public static strings are message prefixes that other
 * classes read.
 */
package main;

import Commands.CMD_Broadcast;
import Commands.CMD_Fix;
import Commands.CMD_Fly;
import Commands.CMD_Gamemode;
import Commands.CMD_Kick;
import Commands.CMD_Kickall;
import Commands.CMD_Msg;
import Commands.CMD_SetMotd;
import Commands.CMD_Setspawn;
import Commands.CMD_Spawn;
import Commands.CMD_Suicide;
import Commands.CMD_Team;
import Commands.CMD_Tp;
import Commands.CMD_Tpall;
import Commands.CMD_Vanish;
import Commands.CMD_Warp;
import Commands.CMD_Workbench;

import Listener.CMDEvent;
import Listener.ChatZensur;
import Listener.JoinQuitListener;
import Listener.MotdListener;
import Listener.Teamchat;
import Listener.UnknownCommandANDReload;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener{
	public static String boots = "§8[§4Boots§8] ";
	public static String kick = "§8[§4KICK§8] ";
	public static String warpp = "§8[§cWarp§8] ";
	public static String fix = "§8[§4Fix§8] ";
	
	public static String prefix = "§7[§cSystem§7] ";
	public static String detector = "§8[§4Detector§8] ";
	public static String motd = "§8[§cMOTD§8] ";
	public static String warnung = "§8[§4Warnung§8] ";
	/**
	 * These two values are built from prefix and fix during class initialisation, so these lines
	 * must stay below those fields.
	 */
	public static String noPermission = prefix + "§7Dazu besitzt du keine Permissions!";
	public static String playeroff = fix + "§cDieser Spieler ist offline!";
	public static String msg = "§8[§cMSG§8] ";
	public static String bc = "§8[§bBroadCast§8] ";
	
	/**
	 * The scoreboard is shared by every player; it is null until onEnable creates it, and
	 * setPrefix relies on it being set.
	 */
	Scoreboard sb;
	
	
	
	public void onEnable(){
	
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// The four-digit start of each name makes the teams sort in rank order, with Admin first.
		sb.registerNewTeam("0000Admin");
		sb.registerNewTeam("0001Moderator");
		sb.registerNewTeam("0002Sup");
		sb.registerNewTeam("0003Premium");
		sb.registerNewTeam("0004Spieler");
		
		// Each prefix ends with a colour code, which then colours the player's name that follows
		// it.
		sb.getTeam("0000Admin").setPrefix(ChatColor.DARK_RED+ "Admin " + ChatColor.DARK_GRAY + "| " + ChatColor.DARK_RED);
		sb.getTeam("0001Moderator").setPrefix(ChatColor.RED+ "Mod " + ChatColor.DARK_GRAY + "| " + ChatColor.AQUA);
		sb.getTeam("0002Sup").setPrefix(ChatColor.DARK_BLUE+ "Sup " + ChatColor.DARK_GRAY + "| " + ChatColor.DARK_BLUE);
		sb.getTeam("0003Premium").setPrefix(ChatColor.GOLD+ "Premium " + ChatColor.DARK_GRAY + "| " + ChatColor.GOLD);
		sb.getTeam("0004Spieler").setPrefix(ChatColor.DARK_AQUA + "Spieler " + ChatColor.DARK_GRAY + "| " + ChatColor.GREEN);
		
		
		
		
		// Every name passed to getCommand must be declared in plugin.yml; an undeclared name
		// returns null, setExecutor would then throw, and the rest of the setup would stop.
		registerCMD();
		registerListeners();
		System.out.println("§8[§4ServerEinstellungen§8]" + " §7ServerEinstellungen mit der Version §b" + this.getDescription().getVersion() + " §7" + "geladen!");
		System.out.println("§8[§4ServerEinstellungen§8] §7Das Plugin wurde von §b" + this.getDescription().getAuthors() + " §7programmiert.");
		System.out.println("§8[§4ServerEinstellungen§8] §7Scoreboard aktiviert");
		}
	
	public void onDisable(){
		System.out.println("ServerEinstellungen wurden gestoppt.");
	}
	
	private void registerCMD(){
		getCommand("setmotd").setExecutor(new CMD_SetMotd());
		getCommand("setspawn").setExecutor(new CMD_Setspawn());
		getCommand("spawn").setExecutor(new CMD_Spawn());
		getCommand("f").setExecutor(new CMD_Fix());
		getCommand("warp").setExecutor(new CMD_Warp());
		getCommand("gamemode").setExecutor(new CMD_Gamemode());
		getCommand("suicide").setExecutor(new CMD_Suicide());
		getCommand("kick").setExecutor(new CMD_Kick());
		getCommand("workbench").setExecutor(new CMD_Workbench());
		getCommand("fly").setExecutor(new CMD_Fly());
		getCommand("msg").setExecutor(new CMD_Msg());
		getCommand("v").setExecutor(new CMD_Vanish());
		getCommand("kickall").setExecutor(new CMD_Kickall());
		getCommand("broadcast").setExecutor(new CMD_Broadcast());
		getCommand("team").setExecutor(new CMD_Team());
		getCommand("tp").setExecutor(new CMD_Tp());
		getCommand("tpall").setExecutor(new CMD_Tpall());
		
	}
	private void registerListeners(){
		Bukkit.getPluginManager().registerEvents(new UnknownCommandANDReload(), this);
		Bukkit.getPluginManager().registerEvents(new CMDEvent(), this);
		Bukkit.getPluginManager().registerEvents(new Teamchat(), this);
		Bukkit.getPluginManager().registerEvents(new MotdListener(), this);
		Bukkit.getPluginManager().registerEvents(new ChatZensur(), this);
		Bukkit.getPluginManager().registerEvents(new JoinQuitListener(), this);
		// Registering the plugin itself is what makes onJoin below receive join events.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		setPrefix(e.getPlayer());
	}
	private void setPrefix(Player p){
		String team = "";
		// This uses the same order as JoinQuitListener, so the scoreboard team and the join tag
		// agree; the first matching permission wins.
		if(p.hasPermission("servereinstellungen.admin")){
			team = "0000Admin";
		}else if(p.hasPermission("servereinstellungen.mod")){
			team = "0001Moderator";
		}else if(p.hasPermission("servereinstellungen.sup")){
			team = "0002Sup";
		}else if(p.hasPermission("servereinstellungen.premium")){
			team = "0003Premium";
		}else{
			team = "0004Spieler";
		}
		// Team membership is set only on join, so a rank change shows only after the player
		// rejoins.
		sb.getTeam(team).addPlayer(p);
		// Every online player gets the scoreboard again, so earlier arrivals and the newcomer all
		// see the same team prefixes.
		for(Player all : Bukkit.getOnlinePlayers()){
			all.setScoreboard(sb);
		}
	}

}
