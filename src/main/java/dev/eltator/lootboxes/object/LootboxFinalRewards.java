/*
 * A LootboxRewards with nothing added; its constructor only passes item, commands and chance on to
 * the parent.
 */
package dev.eltator.lootboxes.object;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class LootboxFinalRewards extends LootboxRewards {

    public LootboxFinalRewards(ItemStack item, List<String> commands, int chance) {
        super(item, commands, chance);
    }
}
