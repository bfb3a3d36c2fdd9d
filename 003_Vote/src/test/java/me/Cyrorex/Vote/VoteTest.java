/*
 * Checks only the printed output of the plug-in: the panel for a plain vote, a help panel for the
 * single argument help, and an error with usage for two arguments. No config is read back.
 */
package me.Cyrorex.Vote;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

public class VoteTest
{
	private static final String ENABLED = "[Vote] Plugin activated!\n[Vote] Version 1.2\n[Vote] Plugin by [Cyrorex]\n";
	private static final String DISABLED = "[Vote]  disabling Vote on Version 1.2\n[Vote] Plugin by [Cyrorex]\n";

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

	@Test
	public void voteShowsPanel() throws Exception
	{
		// The player holds no permissions here, but both the player line and the console line
		// print the panel.
		assertEquals(ENABLED + PANEL + PANEL + DISABLED, run("/vote\nvote\nstop\n"));
	}

	@Test
	public void helpShowsHelpPanelWithoutUsage() throws Exception
	{
		// No usage line follows the help panel, so onCommand returns true for help.
		assertEquals(ENABLED + "§e-------------- §9Vote§e --------------\n§6A list of available Commands:\n"
				+ "§9/vote §6 Displays the Vote Panel.\n§9/vote help §6 Displays this Help Panel.\n" + DISABLED, run("/vote help\nstop\n"));
	}

	@Test
	public void tooManyArgumentsSendErrorAndUsage() throws Exception
	{
		// Server splits the line on spaces into the label and two arguments, and the usage line
		// after the error shows that onCommand returned false.
		assertEquals(ENABLED + "§4Too many Arguments!\n/vote [help]\n" + DISABLED, run("/vote x y\nstop\n"));
	}
}
