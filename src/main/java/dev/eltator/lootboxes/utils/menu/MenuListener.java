/*
 * Cancels every click in an inventory held by a Menu, so the items shown there, such as lootbox
 * rewards, cannot be taken or moved.
 */
package dev.eltator.lootboxes.utils.menu;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MenuListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (event.getInventory().getHolder() instanceof Menu) {
            event.setCancelled(true);
        }
    }
}
