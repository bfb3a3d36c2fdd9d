/*
 * Runs the compiled plug-in from target/classes through Server.run with a fresh temporary plugins
 * folder per test, feeds it chat lines and compares all printed output with exact text, enable and
 * disable lines included. Lines that start with a slash come from the player, who holds only the
 * permissions passed to run, and bare lines come from the console. The config helper parses the
 * config.yml left in the plug-in's Vote data folder, so the tests can check which defaults were
 * saved.
 */
package me.Cyrorex.Vote;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.Server;

public class VoteTest
{
	private static final String ENABLED = "[Vote] Plugin activated!\n[Vote] Version 1.0\n[Vote] Plugin by [Cyrorex]\n";
	private static final String DISABLED = "[Vote]  disabling Vote on Version 1.0\n[Vote] Plugin by [Cyrorex]\n";
	private static final String END = "You will receive a Diamond after you voted(Only works with WerrisExecuteCommands.ini)!";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/** Runs the plug-in in the stand-in server with the chat given and returns what it printed. */
	private String run(String chat, String... permissions) throws Exception
	{
		// UTF-8 on both the print stream and the decoding keeps the § signs and the ü intact.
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
	public void voteShowsDefaultsWrittenOnEnable() throws Exception
	{
		String messages = "§a[Vote] §6if you wanna vote for us go to this link:\n§bVOTE LINK\n§a[Vote] §6" + END + "\n";
		// The console holds every permission, so the player line and the bare console line print
		// the same three lines before stop disables the plug-in.
		assertEquals(ENABLED + messages + messages + DISABLED, run("/vote\nvote\nstop\n", "vote.use"));
		assertEquals(Map.of("Config", Map.of("messages",
				Map.of("vote", "if you wanna vote for us go to this link:", "link", "VOTE LINK", "end", END))), config());
	}

	@Test
	public void editedValueStaysAndShows() throws Exception
	{
		File file = new File(plugins.newFolder("Vote"), "config.yml");
		// Only link is set here, and afterwards the other two defaults sit beside it while the ü
		// survives the UTF-8 read and write.
		Files.writeString(file.toPath(), "Config:\n  messages:\n    link: https://example.org/vote ü\n");
		assertEquals(ENABLED + "§a[Vote] §6if you wanna vote for us go to this link:\n§bhttps://example.org/vote ü\n§a[Vote] §6" + END + "\n" + DISABLED,
				run("/vote\nstop\n", "vote.use"));
		assertEquals(Map.of("Config", Map.of("messages", Map.of("vote", "if you wanna vote for us go to this link:",
				"link", "https://example.org/vote ü", "end", END))), config());
	}

	@Test
	public void voteWithoutPermissionSendsOnlyUsage() throws Exception
	{
		// Only the usage line appears, with no permission message before it.
		assertEquals(ENABLED + "/vote\n" + DISABLED, run("/vote\nstop\n"));
	}

	@Test
	public void argumentSendsPermissionLineAndUsage() throws Exception
	{
		assertEquals(ENABLED + "§4Du hast nicht genügend Rechte um dies zu tun!\n/vote\n" + DISABLED, run("/vote x\nstop\n", "vote.use"));
	}
}
