// Stands in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static String translateAlternateColorCodes(char marker, String text) {
		// Keeps the code letter's case, unlike Bukkit, which lowercases it after the §.
		return text.replaceAll(Pattern.quote("" + marker) + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
