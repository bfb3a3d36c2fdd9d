// Stand-in for the Bukkit API: the parts of plugin.yml that the plug-ins and the stand-in server read.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream pluginYml)
	{
		yaml = new Yaml().load(pluginYml);
	}

	public String getName()
	{
		// A missing key gives "null" here, whereas Bukkit rejects a plugin.yml without a name,
		// main or version.
		return String.valueOf(yaml.get("name"));
	}

	public String getMain()
	{
		return String.valueOf(yaml.get("main"));
	}

	public String getVersion()
	{
		return String.valueOf(yaml.get("version"));
	}

	public List<String> getAuthors()
	{
		return List.of(String.valueOf(yaml.get("author")));
	}

	/** Each declared command by name, with its settings such as usage. */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands()
	{
		Object commands = yaml.get("commands");
		return commands == null ? Collections.emptyMap() : (Map<String, Map<String, Object>>) commands;
	}
}
