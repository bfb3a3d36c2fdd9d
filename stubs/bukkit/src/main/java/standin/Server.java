// Stand-in for a Minecraft server: loads one plug-in and lets one player type commands into it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	/** java -jar stand-in.jar plug-in.jar [permission ...] */
	public static void main(String[] args) throws Exception
	{
		run(new File(args[0]), new File("plugins"), new InputStreamReader(System.in, StandardCharsets.UTF_8),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8),
				Arrays.copyOfRange(args, 1, args.length));
	}

	/**
	 * Enables the plug-in in the jar or class folder, with its data folder under pluginsFolder, hands
	 * each line of chat to it as the player's (or, without the slash, the console's), and disables it
	 * on stop or at the end of the chat. What the plug-in prints and every message sent go to the console.
	 */
	public static void run(File plugin, File pluginsFolder, Reader chat, PrintStream console, String... permissions)
			throws Exception
	{
		PrintStream out = System.out;
		System.setOut(console);
		try
		{
			run(plugin, pluginsFolder, chat, permissions);
		}
		finally
		{
			System.setOut(out);
		}
	}

	private static void run(File plugin, File pluginsFolder, Reader chat, String... permissions) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, Server.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		main.init(description, new File(pluginsFolder, description.getName()));
		main.onEnable();

		CommandSender player = sender(Arrays.asList(permissions)::contains);
		CommandSender console = sender(permission -> true);
		BufferedReader lines = new BufferedReader(chat);
		for (String line; (line = lines.readLine()) != null && !line.equals("stop");)
		{
			if (line.isEmpty())
				continue;
			// A player's command starts with a slash; a line without it is typed at the console.
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.substring(sender == player ? 1 : 0).split(" ");
			String label = words[0];
			if (!description.getCommands().containsKey(label))
			{
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
				continue;
			}
			String[] args = Arrays.copyOfRange(words, 1, words.length);
			// Bukkit first checks the command's plugin.yml permission; this stub never does.
			if (!main.onCommand(sender, new Command(label), label, args))
			{
				Map<String, Object> settings = description.getCommands().get(label);
				Object usage = settings == null ? null : settings.get("usage");
				// Here, usage is sent as one message, and none is sent if it is unset. Bukkit
				// splits usage at line breaks and defaults to "/" plus the name.
				if (usage != null)
					sender.sendMessage(usage.toString().replace("<command>", label));
			}
		}
		main.onDisable();
	}

	/** A sender whose messages are printed and who holds the permissions that the rule allows. */
	private static CommandSender sender(Predicate<String> permitted)
	{
		return new CommandSender()
		{
			public void sendMessage(String message)
			{
				System.out.println(message);
			}

			public boolean hasPermission(String permission)
			{
				return permitted.test(permission);
			}
		};
	}
}
