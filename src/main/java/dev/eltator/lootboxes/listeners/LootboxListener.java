/*
 * Handles a right-click with a lootbox. onInteract checks the held stack and takes one box from
 * the hand. It then makes four draws from Lootboxes.getRewards() and one from getFinalrewards(),
 * and shows them in a nine-slot Menu whose clicks MenuListener cancels. For each draw, reward
 * gives the item and runs its commands.
 */
package dev.eltator.lootboxes.listeners;

import dev.eltator.lootboxes.Lootboxes;
import dev.eltator.lootboxes.commands.LootboxesGiveArgument;
import dev.eltator.lootboxes.object.LootboxRewards;
import dev.eltator.lootboxes.utils.menu.Menu;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/** A right-click holding a lootbox opens one: four rewards and a final one, shown in a menu. */
public class LootboxListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        ItemStack lootbox = LootboxesGiveArgument.createLootbox(1);
        ItemStack hand = event.getItem();
        // && binds before ||, so any other action, an empty hand or a different item returns here;
        // isSimilar ignores amount, so a stack of any size matches.
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK || !lootbox.isSimilar(hand)) {
            return;
        }
        event.setCancelled(true);
        Player player = event.getPlayer();
        // hand is the live stack, so lowering its amount takes one box away; a last single box is
        // cleared from the hand instead.
        if (hand.getAmount() > 1) {
            hand.setAmount(hand.getAmount() - 1);
        } else {
            player.setItemInHand(null);
        }

        Menu menu = new Menu(9, lootbox.getItemMeta().getDisplayName());
        // Every slot makes a fresh draw, so the same reward may repeat; slots 4 to 7 stay empty.
        for (int slot = 0; slot < 4; slot++) {
            menu.getInventory().setItem(slot, reward(player, Lootboxes.getRewards().get()));
        }
        menu.getInventory().setItem(8, reward(player, Lootboxes.getFinalrewards().get()));
        player.openInventory(menu.getInventory());
    }

    // Gives the item as the give command does.
    private ItemStack reward(Player player, LootboxRewards reward) {
        // When the inventory is full (firstEmpty gives -1), the reward is dropped at the player
        // instead.
        if (player.getInventory().firstEmpty() == -1) {
            player.getWorld().dropItemNaturally(player.getLocation(), reward.getItem());
        } else {
            player.getInventory().addItem(reward.getItem());
        }
        // Runs as the console, with every %player% replaced by the player's name.
        for (String command : reward.getCommands()) {
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", player.getName()));
        }
        return reward.getItem();
    }
}
