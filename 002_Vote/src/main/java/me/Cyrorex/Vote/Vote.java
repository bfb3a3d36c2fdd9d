/*
 * Sets up a Bukkit plugin that answers the vote command with four configurable chat lines.
 * onEnable first registers default values for every message, prefix and colour path, then writes
 * them into the plugin's config file. onCommand reads those same paths on each call, so any edit
 * to the file is picked up without code changes. Calls with arguments get a refusal message
 * instead.
 */
package me.Cyrorex.Vote;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Vote extends JavaPlugin{

public void onDisable(){
	
	PluginDescriptionFile descFile = this.getDescription();
	// getAuthors returns a list, so the authors print in list form, for example inside square
	// brackets.
	System.out.println("[Vote]  disabling Vote on Version " + descFile.getVersion());
	System.out.println("[Vote] Plugin by " + descFile.getAuthors());
}

public void onEnable(){
	// loadConfig runs before anything else so that the defaults are registered before the first
	// command reads the config.
	loadConfig();
	
	PluginDescriptionFile descFile = this.getDescription();
System.out.println( "[Vote] Plugin activated!" );
System.out.println( "[Vote] Version " + descFile.getVersion() );
System.out.println( "[Vote] Plugin by " + descFile.getAuthors() );

}	


public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
  {
    // Stays false for other command names and for calls with arguments; Bukkit then shows the
    // command's usage text.
    boolean erfolg = false;

	if (cmd.getName().equalsIgnoreCase("vote")) {
       // Only the bare command shows the messages; any argument at all falls through to the
       // refusal branch.
       if (args.length == 0) {
    	   
    	   //Nachrichten
    	   String msg1 = this.getConfig().getString("Config.messages.msg1");
    	   // Each getString falls back to the default registered in loadConfig when a key is
    	   // missing from the file.
    	   String msg2 = this.getConfig().getString("Config.messages.msg2");
    	   String msg3 = this.getConfig().getString("Config.messages.msg3");
    	   String msg4 = this.getConfig().getString("Config.messages.msg4");
    	   String Prefix = this.getConfig().getString("Config.messages.Prefix");
    	   
    	   //Farben
    	   String Color = this.getConfig().getString("Config.messages.Colorcodes.Prefix");
    	   String Color2 = this.getConfig().getString("Config.messages.Colorcodes.msg");
    	   
    	   //Nachrichten senden
    	   sender.sendMessage(Color + Prefix + Color2 + msg1);
    	   // With the defaults, a line is built as "§2" + "[Example-Prefix] " + "§6" + "VOTE
    	   // LINK", so the prefix and the text get different colours.
    	   sender.sendMessage(Color + Prefix + Color2 + msg2);
    	   sender.sendMessage(Color + Prefix + Color2 + msg3);
    	   sender.sendMessage(Color + Prefix + Color2 + msg4);
    	   
         erfolg = true;
       }
       else {
    	   
        // This text is sent for any extra argument; no permission is actually checked.
        sender.sendMessage(ChatColor.DARK_RED + "You Don`t have permission to perform this command!");
        erfolg = false;
       }
    }
    return erfolg;
  }


//Config Kram
private void loadConfig(){

// Each addDefault only registers a fallback and does not overwrite a value the user already has in
// the file.
String path1 = "Config.messages.msg1";
this.getConfig().addDefault(path1, "EXAMPLE TEXT");
String path2 = "Config.messages.msg2";
this.getConfig().addDefault(path2, "VOTE LINK");
String path3 = "Config.messages.msg3";
this.getConfig().addDefault(path3, "EXAMPLE TEXT");
String path4 = "Config.messages.msg4";
this.getConfig().addDefault(path4, "WRITE WHAT EVER YOU WANT");
String path5 = "Config.messages.Prefix";
this.getConfig().addDefault(path5, "[Example-Prefix] ");
String path6 = "Config.messages.Colorcodes.msg";
this.getConfig().addDefault(path6, "§6");
String path7 = "Config.messages.Colorcodes.Prefix";
this.getConfig().addDefault(path7, "§2");


// onCommand reads none of these keys; they only appear in the saved file as a list of codes to
// copy from.
String path8 = "Config.Colorcodes.DONT_CHANGE";
this.getConfig().addDefault(path8, "Please don`t change anything below this, it just shows availayble Colorcodes which you can use for your Messages etc.");
String path9 = "Config.Colorcodes.Red";
this.getConfig().addDefault(path9, "§c");
String path10 = "Config.Colorcodes.Blue";
this.getConfig().addDefault(path10, "§9");
String path11 = "Config.Colorcodes.Gold";
this.getConfig().addDefault(path11, "§6");
String path12 = "Config.Colorcodes.Green";
this.getConfig().addDefault(path12, "§2");
String path13 = "Config.Colorcodes.Black";
this.getConfig().addDefault(path13, "§0");
String path14 = "Config.Colorcodes.Dark_Red";
this.getConfig().addDefault(path14, "§4");
String path15 = "Config.Colorcodes.Dark_Blue";
this.getConfig().addDefault(path15, "§1");
String path16 = "Config.Colorcodes.Dark_Green";
this.getConfig().addDefault(path16, "§2");
String path17 = "Config.Colorcodes.Purple";
this.getConfig().addDefault(path17, "§5");
String path18 = "Config.Colorcodes.Yellow";
this.getConfig().addDefault(path18, "§e");
String path19 = "Config.Colorcodes.White";
this.getConfig().addDefault(path19, "§f");
String path20 = "Config.Colorcodes.Aqua";
this.getConfig().addDefault(path20, "§b");
String path21 = "Config.Colorcodes.Light_Grün";
this.getConfig().addDefault(path21, "§a");
String path22 = "Config.Colorcodes.Gray";
this.getConfig().addDefault(path22, "§7");
String path23 = "Config.Colorcodes.Dark_Gray";
this.getConfig().addDefault(path23, "§8");
String path24 = "Config.Colorcodes.Dark_Aqua";
this.getConfig().addDefault(path24, "§3");
String path25 = "Config.Colorcodes.Rose";
this.getConfig().addDefault(path25, "§d");


// Without this flag, saveConfig would leave the defaults out of the written file. With it, missing
// keys are copied in, so the file shows every key.
this.getConfig().options().copyDefaults(true);

saveConfig();

 }
 
 
}
