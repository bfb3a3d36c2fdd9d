/*
 * A Bukkit plugin that answers /vote by sending four message lines from config.yml, each led by a
 * configurable prefix and colour codes. onEnable runs loadConfig first, which registers a default
 * for every path and saves them into the file, so the lookups in onCommand find a value. The
 * subcommand "help" prints a fixed help panel, and any other argument gets an error message.
 */
package me.Cyrorex.Vote;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Vote extends JavaPlugin
{

	// Statuspanel beim Deaktivieren des Plugins
    public void onDisable()
    {
      // Only logs the version and authors from the plugin description to standard output.
      PluginDescriptionFile descFile = this.getDescription();
      System.out.println("[Vote]  disabling Vote on Version " + descFile.getVersion());
      System.out.println("[Vote] Plugin by " + descFile.getAuthors());
    }
    // Statuspanel beim Aktivieren des Plugins
    @Override
    public void onEnable()
    {
    	// Runs before anything else so the message paths have defaults before any command reads
    	// them; a path with no value and no default would come back as null and print as "null".
    	loadConfig();
    	PluginDescriptionFile descFile = this.getDescription();
        	System.out.println("[Vote] Plugin activated!");
        	System.out.println("[Vote] Version " + descFile.getVersion());
        	System.out.println("[Vote] Plugin by " + descFile.getAuthors());
    }

    // Auf eingehenden Command reagieren.
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) 
    {
    	
    	// Every command this plugin registers arrives here; a command other than vote skips all
    	// branches and returns true.
    	if (cmd.getName().equalsIgnoreCase("vote"))
    	{
    		if (args.length == 0)
    		{
    			String msg1 = getConfig().getString("Config.messages.msg1");
    	    	String msg2 = getConfig().getString("Config.messages.msg2");
    	    	String msg3 = getConfig().getString("Config.messages.msg3");
    	    	String msg4 = getConfig().getString("Config.messages.msg4");
    	    	String Prefix = getConfig().getString("Config.messages.Prefix");
    	    	String Color = getConfig().getString("Config.messages.Colorcodes.Prefix");
    	    	String Color2 = getConfig().getString("Config.messages.Colorcodes.msg");
    	    	// Each line is built as prefix colour + prefix + message colour + message, so with
    	    	// the defaults the first line is "§2" + "[Example-Prefix] " + "§6" + "EXAMPLE
    	    	// TEXT".
    	    	sender.sendMessage(Color + Prefix + Color2 + msg1);
    	    	sender.sendMessage(Color + Prefix + Color2 + msg2);
    	    	sender.sendMessage(Color + Prefix + Color2 + msg3);
    	    	sender.sendMessage(Color + Prefix + Color2 + msg4);
    	    	return true;
    		}
    		else if (args[0].equalsIgnoreCase("help"))
    		{
    			sender.sendMessage(ChatColor.YELLOW+"-------------- "+ChatColor.BLUE+"Vote"+ChatColor.YELLOW+" --------------");
    			sender.sendMessage(ChatColor.GOLD+"A list of available Commands:");
    			sender.sendMessage(ChatColor.BLUE+"/vote "+ChatColor.GOLD+" Displays the Vote Panel.");
    			sender.sendMessage(ChatColor.BLUE+"/vote help "+ChatColor.GOLD+" Displays this Help Panel.");
    	    	return true;
    		}
    		else if (args.length > 1)
    		{
    			sender.sendMessage(ChatColor.DARK_RED+"Too many Arguments!");
    			// Returning false makes Bukkit also send the command's usage text from plugin.yml.
    			return false;
    		}
    		else if (args.length < 0)
    		{
    			sender.sendMessage(ChatColor.DARK_RED+"Not enough Arguments!");
    			return false;
    		}
    		else
    		{
    			sender.sendMessage(ChatColor.DARK_RED+"There is no such command! Type "+ChatColor.GOLD+"/vote help"+ChatColor.DARK_RED+" for a Help.");
    			return false;
    		}
    	}
    	return true;
    }
    // Standardwerte in die config.yml schreiben
    private void loadConfig()
    {
    	String path1 = "Config.messages.msg1";
    	// addDefault only sets in-memory defaults; copyDefaults(true) and saveConfig at the end
    	// write the keys that are still missing to config.yml and keep values already in the file.
    	getConfig().addDefault(path1, "EXAMPLE TEXT");
    	String path2 = "Config.messages.msg2";
    	getConfig().addDefault(path2, "VOTE LINK");
    	String path3 = "Config.messages.msg3";
    	getConfig().addDefault(path3, "EXAMPLE TEXT");
    	String path4 = "Config.messages.msg4";
    	getConfig().addDefault(path4, "WRITE WHAT EVER YOU WANT");
    	String path5 = "Config.messages.Prefix";
    	getConfig().addDefault(path5, "[Example-Prefix] ");
    	String path6 = "Config.messages.Colorcodes.msg";
    	getConfig().addDefault(path6, "§6");
    	String path7 = "Config.messages.Colorcodes.Prefix";
    	getConfig().addDefault(path7, "§2");
    	// The Config.Colorcodes section is never read by onCommand; it only lists codes in the
    	// file for whoever edits the messages.
    	String path8 = "Config.Colorcodes.DONT_CHANGE";
    	getConfig().addDefault(path8, "Please don`t change anything below this, it just shows availayble Colorcodes which you can use for your Messages etc.");
    	String path9 = "Config.Colorcodes.Red";
    	getConfig().addDefault(path9, "§c");
    	String path10 = "Config.Colorcodes.Blue";
    	getConfig().addDefault(path10, "§9");
    	String path11 = "Config.Colorcodes.Gold";
    	getConfig().addDefault(path11, "§6");
    	String path12 = "Config.Colorcodes.Green";
    	getConfig().addDefault(path12, "§2");
    	String path13 = "Config.Colorcodes.Black";
    	getConfig().addDefault(path13, "§0");
    	String path14 = "Config.Colorcodes.Dark_Red";
    	getConfig().addDefault(path14, "§4");
    	String path15 = "Config.Colorcodes.Dark_Blue";
    	getConfig().addDefault(path15, "§1");
    	String path16 = "Config.Colorcodes.Dark_Green";
    	getConfig().addDefault(path16, "§2");
    	String path17 = "Config.Colorcodes.Purple";
    	getConfig().addDefault(path17, "§5");
    	String path18 = "Config.Colorcodes.Yellow";
    	getConfig().addDefault(path18, "§e");
    	String path19 = "Config.Colorcodes.White";
    	getConfig().addDefault(path19, "§f");
    	String path20 = "Config.Colorcodes.Aqua";
    	getConfig().addDefault(path20, "§b");
    	String path21 = "Config.Colorcodes.Light_Grün";
    	getConfig().addDefault(path21, "§a");
    	String path22 = "Config.Colorcodes.Gray";
    	getConfig().addDefault(path22, "§7");
    	String path23 = "Config.Colorcodes.Dark_Gray";
    	getConfig().addDefault(path23, "§8");
    	String path24 = "Config.Colorcodes.Dark_Aqua";
    	getConfig().addDefault(path24, "§3");
    	String path25 = "Config.Colorcodes.Rose";
    	getConfig().addDefault(path25, "§d");
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    	
    }
}
