/*
 * Bukkit plugin that shows configurable vote messages in chat. On enable it adds three default
 * message strings under Config.messages, saves them to the config file, and logs the plugin
 * version and authors. The vote command reads those same three paths back and sends them to the
 * sender as coloured lines.
 */
package me.Cyrorex.Vote;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Vote extends JavaPlugin
	{
		public void onDisable()
			{
				PluginDescriptionFile descFile = this.getDescription();
				
				System.out.println("[Vote]  disabling Vote on Version " + descFile.getVersion());
				System.out.println("[Vote] Plugin by " + descFile.getAuthors());
			}
		
		@Override
		public void onEnable()
			{
				// Runs before anything else so the defaults are written before any command reads
				// them.
				this.loadConfig();
				
				PluginDescriptionFile descFile = this.getDescription();
				System.out.println("[Vote] Plugin activated!");
				System.out.println("[Vote] Version " + descFile.getVersion());
				System.out.println("[Vote] Plugin by " + descFile.getAuthors());
			}
		
		/**
		 * Returns false when the command name does not match, the sender lacks vote.use, or
		 * arguments are given; Bukkit then shows the command's usage text.
		 */
		public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
			{
				boolean erfolg = false;
				if (cmd.getName().equalsIgnoreCase("vote") && sender.hasPermission("vote.use"))
					{
						if(args.length == 0)
							{
								String vote = getConfig().getString("Config.messages.vote");
								String link = getConfig().getString("Config.messages.link");
								String end = getConfig().getString("Config.messages.end");
								
								sender.sendMessage(ChatColor.GREEN + "[Vote] " + ChatColor.GOLD + vote);
								sender.sendMessage(ChatColor.AQUA + link);
								sender.sendMessage(ChatColor.GREEN + "[Vote] " + ChatColor.GOLD + end);
								
								erfolg = true;
							}
						else
							{
								// Sent only when arguments are present.
								sender.sendMessage(ChatColor.DARK_RED + "Du hast nicht genügend Rechte um dies zu tun!");
								erfolg = false;
							}
					}
				
				return erfolg;
			}
		
		private void loadConfig()
			{
				final String votePath = "Config.messages.vote";
				this.getConfig().addDefault(votePath, "if you wanna vote for us go to this link:");
				
				final String linkPath = "Config.messages.link";
				this.getConfig().addDefault(linkPath, "VOTE LINK");
				
				final String endPath = "Config.messages.end";
				this.getConfig().addDefault(endPath, "You will receive a Diamond after you voted(Only works with WerrisExecuteCommands.ini)!");
				// Copies missing defaults into the loaded config without overwriting values
				// already set, so saveConfig persists them.
				this.getConfig().options().copyDefaults(true);      
				saveConfig();
			}
	}
