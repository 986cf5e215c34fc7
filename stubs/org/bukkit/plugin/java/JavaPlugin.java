// Stand-in for Bukkit's JavaPlugin; its config is the config.yml on the class path.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final ConfigurationSection config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

    public void onEnable() { }

    public void onDisable() { }

    /**
     * Writes nothing, where Bukkit copies config.yml to the plugin folder if it is absent.
     */
    public void saveDefaultConfig() { }

    public ConfigurationSection getConfig() { return config; }

    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

    public Command getCommand(String name) { return Bukkit.getPluginCommand(name); }
}
