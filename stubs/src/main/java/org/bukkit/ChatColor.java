// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Keeps the code letter's case; Bukkit lowercases it.
        return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
    }
}
