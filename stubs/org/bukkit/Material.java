// Stand-in for Bukkit's item types: those config.yml names.
package org.bukkit;

public enum Material {
    CHEST, DIAMOND, DIAMOND_SWORD, POTION, GOLDEN_APPLE, EMERALD
}
