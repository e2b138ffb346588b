// Bukkit API stand-in.
package org.bukkit

enum ChatColor {
	BLUE('9'), GOLD('6'), GRAY('7'), RED('c')

	final String code

	ChatColor(String code) { this.code = code }

	String toString() { "\u00a7$code" }

	static String translateAlternateColorCodes(char altColorChar, String text) {
		text.replaceAll("$altColorChar(?=[0-9a-fk-or])", '\u00a7')
	}
}
