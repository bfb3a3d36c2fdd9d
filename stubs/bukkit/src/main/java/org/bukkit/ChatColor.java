// Stand-in for the Bukkit API: only the colours that the Vote plug-ins use.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Bukkit defines every colour and format code; this stub has only six.
	 */
	GREEN('a'), GOLD('6'), AQUA('b'), DARK_RED('4'), YELLOW('e'), BLUE('9');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
