// Stand-in for Bukkit's enchantments: those config.yml names.
package org.bukkit.enchantments;

public enum Enchantment {
    DURABILITY, DAMAGE_ALL;

    public static Enchantment getByName(String name) { return valueOf(name); }
}
