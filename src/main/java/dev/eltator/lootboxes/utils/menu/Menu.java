/*
 * An inventory whose holder is the Menu itself, so a listener can recognise plugin menus by
 * checking getHolder() instanceof Menu, as MenuListener does.
 */
package dev.eltator.lootboxes.utils.menu;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Menu implements InventoryHolder {

    private final Inventory inventory;

    public Menu(int size, String title) {
        this.inventory = Bukkit.createInventory(this, size, title);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }
}
