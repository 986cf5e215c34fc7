/*
 * Builds the plugin's reward pools from config when the server enables it, then registers three
 * listeners and the lootbox command. Each child key under Lootboxes.Rewards and under
 * Lootboxes.FinalRewards becomes one item, with its name, lore, optional data value and
 * enchantments, plus an optional console command and a Chance value. The item goes into one of two
 * static ProbabilityCollection pools. Those pools and the plugin instance are shared through
 * static getters; they stay null until onEnable runs.
 */
package dev.eltator.lootboxes;

import dev.eltator.lootboxes.commands.LootboxesCommand;
import dev.eltator.lootboxes.listeners.JoinListener;
import dev.eltator.lootboxes.listeners.LootboxListener;
import dev.eltator.lootboxes.object.LootboxFinalRewards;
import dev.eltator.lootboxes.object.LootboxRewards;
import dev.eltator.lootboxes.utils.CC;
import dev.eltator.lootboxes.utils.ProbabilityCollection;
import dev.eltator.lootboxes.utils.menu.MenuListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Lootboxes extends JavaPlugin {

    /**
     * Static so that other classes can reach the plugin through getInstance() without being passed
     * a reference; it is set first thing in onEnable and cleared in onDisable.
     */
    private static Lootboxes instance;
    /**
     * Pools for ordinary and final rewards, each holding the item with its Chance passed as the
     * weight; both are rebuilt on every enable.
     */
    private static ProbabilityCollection<LootboxRewards> rewards;
    private static ProbabilityCollection<LootboxFinalRewards> finalrewards;

    @Override
    public void onEnable() {

        instance = this;
        // Writes the bundled config only when no config file exists yet, so the section reads
        // below have data on a first start.
        saveDefaultConfig();
        this.getLogger().info("Lootboxes Rewards have been loaded!");
        this.getLogger().info("The config file has been loaded!");
        Bukkit.getConsoleSender().sendMessage(CC.translate("&6[FusionLootboxes]&e has been &aenabled&e!"));

        // New collections on each enable mean a re-enable replaces the old entries instead of
        // adding them twice.
        rewards=new ProbabilityCollection<>();
        finalrewards=new ProbabilityCollection<>();

        // getKeys(false) returns only direct children, so keys "1" and "2" under Lootboxes.Rewards
        // give exactly two rewards, whatever sits beneath each of them.
        for (String s : this.getConfig().getConfigurationSection("Lootboxes.Rewards").getKeys(false)) {

            // Material.valueOf needs the exact enum constant name; an unknown name throws
            // IllegalArgumentException and stops the rest of onEnable, including listener
            // registration.
            final Material mat = Material.valueOf(this.getConfig().getString("Lootboxes.Rewards." + s + ".Material"));
            final Integer amount = this.getConfig().getInt("Lootboxes.Rewards." + s + ".Amount");
            final List<String> lore = CC.translate(this.getConfig().getStringList("Lootboxes.Rewards." + s + ".Lore"));

            ItemStack items;

            // With Data.Enabled true the configured int is narrowed to a short and passed as the
            // item's damage value; otherwise the two-argument constructor is used.
            if (this.getConfig().getBoolean("Lootboxes.Rewards." + s + ".Data.Enabled")) {
                items = new ItemStack(mat, amount, (short) this.getConfig().getInt("Lootboxes.Rewards." + s + ".Data.Data"));
            } else {
                items = new ItemStack(mat, amount);
            }

            ItemMeta itemsmeta = items.getItemMeta();
            itemsmeta.setLore(lore);
            itemsmeta.setDisplayName(CC.translate(this.getConfig().getString("Lootboxes.Rewards." + s + ".Name")));

            // The Enchantments section is optional; each child supplies an Enchant name and a
            // Level, and passing true to addEnchant lets the level exceed the normal maximum.
            if (this.getConfig().getConfigurationSection("Lootboxes.Rewards." + s + ".Enchantments") != null) {
                for (String s2 : this.getConfig().getConfigurationSection("Lootboxes.Rewards." + s + ".Enchantments").getKeys(false)) {
                    if (s2 == null) {
                        continue;
                    }
                    itemsmeta.addEnchant(Enchantment.getByName(this.getConfig().getString("Lootboxes.Rewards." + s + ".Enchantments." + s2 + ".Enchant")), this.getConfig().getInt("Lootboxes.Rewards." + s + ".Enchantments." + s2 + ".Level"), true);
                }

            }

            items.setItemMeta(itemsmeta);
            // At most one command is added per reward, and only when Command.Enabled is true;
            // otherwise the list stays empty.
            List<String> commands = new ArrayList<>();
            if (this.getConfig().getBoolean("Lootboxes.Rewards." + s + ".Command.Enabled")) {
                commands.add(this.getConfig().getString("Lootboxes.Rewards." + s + ".Command.Command"));
            }
            LootboxRewards lbrewards = new LootboxRewards(items, commands, this.getConfig().getInt("Lootboxes.Rewards." + s + ".Chance"));
            rewards.add(lbrewards, lbrewards.getChance());
        }



        // Same construction as the loop above, but the results go into the separate final-rewards
        // pool.
        for (String s : this.getConfig().getConfigurationSection("Lootboxes.FinalRewards.").getKeys(false)) {

            final Material mat = Material.valueOf(this.getConfig().getString("Lootboxes.FinalRewards." + s + ".Material"));
            final Integer amount = this.getConfig().getInt("Lootboxes.FinalRewards." + s + ".Amount");
            final List<String> lore = CC.translate(this.getConfig().getStringList("Lootboxes.FinalRewards." + s + ".Lore"));

            ItemStack items;

            if (this.getConfig().getBoolean("Lootboxes.FinalRewards." + s + ".Data.Enabled")) {
                items = new ItemStack(mat, amount, (short) this.getConfig().getInt("Lootboxes.FinalRewards." + s + ".Data.Data"));
            } else {
                items = new ItemStack(mat, amount);
            }

            ItemMeta itemsmeta = items.getItemMeta();
            itemsmeta.setLore(lore);
            itemsmeta.setDisplayName(CC.translate(this.getConfig().getString("Lootboxes.FinalRewards." + s + ".Name")));

            if (this.getConfig().getConfigurationSection("Lootboxes.FinalRewards." + s + ".Enchantments") != null) {
                for (String s2 : this.getConfig().getConfigurationSection("Lootboxes.FinalRewards." + s + ".Enchantments").getKeys(false)) {
                    if (s2 == null) {
                        continue;
                    }
                    itemsmeta.addEnchant(Enchantment.getByName(this.getConfig().getString("Lootboxes.FinalRewards." + s + ".Enchantments." + s2 + ".Enchant")), this.getConfig().getInt("Lootboxes.FinalRewards." + s + ".Enchantments." + s2 + ".Level"), true);
                }

            }

            items.setItemMeta(itemsmeta);
            List<String> commands = new ArrayList<>();
            if (this.getConfig().getBoolean("Lootboxes.FinalRewards." + s + ".Command.Enabled")) {
                commands.add(this.getConfig().getString("Lootboxes.FinalRewards." + s + ".Command.Command"));
            }
            LootboxFinalRewards lbrewards = new LootboxFinalRewards(items, commands, this.getConfig().getInt("Lootboxes.FinalRewards." + s + ".Chance"));
            finalrewards.add(lbrewards, lbrewards.getChance());
        }



        // Listeners are registered only after both pools are filled, so no event handled here sees
        // a half-built pool.
        Bukkit.getPluginManager().registerEvents(new LootboxListener(), this);
        Bukkit.getPluginManager().registerEvents(new MenuListener(), this);
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);

        // The command object is not stored; its constructor receives the plugin and attaches the
        // give argument.
        new LootboxesCommand(this);
    }

    @Override
    public void onDisable() {
        // Only the instance is cleared, so getInstance() returns null after disable while the
        // reward pools keep their last contents.
        instance = null;
    }

    public static Lootboxes getInstance() {
        return instance;
    }
    public static ProbabilityCollection<LootboxRewards> getRewards() {
        return rewards;
    }

    public static ProbabilityCollection<LootboxFinalRewards> getFinalrewards() {
        return finalrewards;
    }
}
