// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    private final Inventory inventory = new Inventory(null, 36, "inventory");
    private Inventory openInventory = inventory;
    private int heldItemSlot;
    public boolean playedBefore;

    public Player(String name) { super(name, false); }

    public Inventory getInventory() { return inventory; }

    public void setHeldItemSlot(int slot) { heldItemSlot = slot; }

    // The stack itself, as in Bukkit.
    public ItemStack getItemInHand() { return inventory.getItem(heldItemSlot); }

    public void setItemInHand(ItemStack item) { inventory.setItem(heldItemSlot, item); }

    public World getWorld() { return new World(); }

    public Location getLocation() { return new Location(); }

    /**
     * Gives the top inventory itself, or the player's own when none is open, where Bukkit gives an
     * InventoryView.
     */
    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) { openInventory = inventory; }

    public boolean hasPlayedBefore() { return playedBefore; }
}
