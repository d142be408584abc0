// Stands in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
