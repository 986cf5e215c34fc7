// Stand-in for Bukkit's Inventory; each slot holds its own copy.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

public class Inventory {

    private final Map<Integer, ItemStack> items = new TreeMap<>();
    private final InventoryHolder holder;
    private final int size;
    private final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.size = size;
        this.title = title;
    }

    public InventoryHolder getHolder() { return holder; }

    public ItemStack getItem(int slot) { return items.get(slot); }

    public void setItem(int slot, ItemStack item) {
        items.remove(slot);
        if (item != null) {
            items.put(slot, item.clone());
        }
    }

    public int firstEmpty() {
        int slot = 0;
        while (items.containsKey(slot)) {
            slot++;
        }
        return slot < size ? slot : -1;
    }

    /**
     * Never stacks onto similar items and returns nothing, unlike Bukkit's addItem.
     */
    public void addItem(ItemStack item) { setItem(firstEmpty(), item); }

    @Override
    public String toString() { return title + " " + items; }
}
