/*
 * Gives a player one lootbox, made by LootboxesGiveArgument.createLootbox(1), when they join while
 * hasPlayedBefore is still false, that is on their first join; later joins give nothing.
 */
package dev.eltator.lootboxes.listeners;

import dev.eltator.lootboxes.commands.LootboxesGiveArgument;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        if (!event.getPlayer().hasPlayedBefore()) {
            event.getPlayer().getInventory().addItem(LootboxesGiveArgument.createLootbox(1));
        }
    }
}
