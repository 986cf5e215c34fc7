/*
 * Holds one reward: an item, console commands and an integer chance, set once in the constructor.
 * The item and list are kept as passed, not copied, so later changes to them show through the
 * getters.
 */
package dev.eltator.lootboxes.object;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class LootboxRewards {

    private final ItemStack item;
    private final List<String> commands;
    private final int chance;

    public LootboxRewards(ItemStack item, List<String> commands, int chance) {
        this.item = item;
        this.commands = commands;
        this.chance = chance;
    }

    public ItemStack getItem() {
        return item;
    }

    public List<String> getCommands() {
        return commands;
    }

    public int getChance() {
        return chance;
    }
}
