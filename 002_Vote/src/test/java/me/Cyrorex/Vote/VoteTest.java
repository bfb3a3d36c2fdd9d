/*
 * Runs the compiled plug-in through Server.run without granting the player any permission and
 * compares the printed panel and error lines exactly. A second check parses the saved config.yml
 * and casts its nested sections to maps, so it can test the messages section and the Colorcodes
 * section separately.
 */
package me.Cyrorex.Vote;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.Server;

public class VoteTest
{
	private static final String ENABLED = "[Vote] Plugin activated!\n[Vote] Version 1.1\n[Vote] Plugin by [Cyrorex]\n";
	private static final String DISABLED = "[Vote]  disabling Vote on Version 1.1\n[Vote] Plugin by [Cyrorex]\n";

	/**
	 * Each line is the Prefix colour code, the prefix text, the msg colour code and one of msg1 to
	 * msg4, all taken from the defaults that the config check below expects.
	 */
	private static final String PANEL = "§2[Example-Prefix] §6EXAMPLE TEXT\n§2[Example-Prefix] §6VOTE LINK\n"
			+ "§2[Example-Prefix] §6EXAMPLE TEXT\n§2[Example-Prefix] §6WRITE WHAT EVER YOU WANT\n";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/** Runs the plug-in in the stand-in server with the chat given and returns what it printed. */
	private String run(String chat, String... permissions) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new File("target/classes"), plugins.getRoot(), new StringReader(chat), new PrintStream(out, true, StandardCharsets.UTF_8),
				permissions);
		return out.toString(StandardCharsets.UTF_8);
	}

	private Object config() throws Exception
	{
		return new Yaml().load(Files.readString(plugins.getRoot().toPath().resolve("Vote/config.yml")));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void voteShowsDefaultsWrittenOnEnable() throws Exception
	{
		// No permissions are passed, yet the player line prints the same panel as the console
		// line.
		assertEquals(ENABLED + PANEL + PANEL + DISABLED, run("/vote\nvote\nstop\n"));
		Map<String, Map<String, Object>> config = ((Map<String, Map<String, Map<String, Object>>>) config()).get("Config");
		assertEquals(Map.of("msg1", "EXAMPLE TEXT", "msg2", "VOTE LINK", "msg3", "EXAMPLE TEXT", "msg4", "WRITE WHAT EVER YOU WANT",
				"Prefix", "[Example-Prefix] ", "Colorcodes", Map.of("msg", "§6", "Prefix", "§2")), config.get("messages"));
		// List.copyOf of the key set checks key order as well as content, because SnakeYAML loads
		// sections as insertion-ordered maps.
		assertEquals(List.of("DONT_CHANGE", "Red", "Blue", "Gold", "Green", "Black", "Dark_Red", "Dark_Blue", "Dark_Green", "Purple",
				"Yellow", "White", "Aqua", "Light_Grün", "Gray", "Dark_Gray", "Dark_Aqua", "Rose"), List.copyOf(config.get("Colorcodes").keySet()));
		// The non-ASCII key checks that the config round-trips through UTF-8.
		assertEquals("§a", config.get("Colorcodes").get("Light_Grün"));
	}

	@Test
	public void argumentSendsPermissionLineAndUsage() throws Exception
	{
		assertEquals(ENABLED + "§4You Don`t have permission to perform this command!\n/vote\n" + DISABLED, run("/vote x\nstop\n"));
	}
}
