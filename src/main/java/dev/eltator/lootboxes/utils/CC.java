/*
 * Converts &-codes to section-sign colour codes through ChatColor, for a single string, a list of
 * lines, or a red usage line.
 */
package dev.eltator.lootboxes.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

public class CC {

    public static String translate(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static List<String> translate(List<String> lines) {
        List<String> translated = new ArrayList<>();
        lines.forEach(line -> translated.add(translate(line)));
        return translated;
    }

    /**
     * createUsage("lb", "give <player/all> amount") gives "§cUsage: /lb give <player/all> amount".
     */
    public static String createUsage(String label, String usage) {
        return translate("&cUsage: /" + label + " " + usage);
    }
}
