// Stand-in for Bukkit's Location; it keeps no coordinates.
package org.bukkit;

public class Location {
}
