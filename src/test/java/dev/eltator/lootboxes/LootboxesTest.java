/*
 * enable loads the plugin from plugin.yml, has Steve and Alex join, each getting the first-join
 * lootbox in slot 0, and makes Steve op. The tests then compare the printed inventories and the
 * messages each sender received.
 */
package dev.eltator.lootboxes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Test;

public class LootboxesTest {

    /**
     * One lootbox as printed after its amount: a CHEST named §6Box, with lore [Open] and
     * DURABILITY 10.
     */
    private static final String BOX = " CHEST '\u00a76Box' [Open] {DURABILITY=10}";

    private Player steve;
    private Player alex;

    @Before
    public void enable() throws Exception {
        Bukkit.load();
        steve = Bukkit.join("Steve");
        alex = Bukkit.join("Alex");
        steve.setOp(true);
    }

    @Test
    public void joinAndGiveHandOutLootboxes() throws Exception {
        // A second join finds the same player, who has now played before, so no second lootbox is
        // given.
        Bukkit.join("Alex");
        Bukkit.dispatchCommand(steve, "lb give Alex 2");
        Bukkit.dispatchCommand(steve, "lootboxes give all 3");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lb give Steve 4");
        // Alex has the join box, 2 from Steve and 3 from all; Steve has the join box, 3 from all
        // and 4 from the console.
        assertEquals("inventory {0=1" + BOX + ", 1=2" + BOX + ", 2=3" + BOX + "}", "" + alex.getInventory());
        assertEquals("inventory {0=1" + BOX + ", 1=3" + BOX + ", 2=4" + BOX + "}", "" + steve.getInventory());
        assertEquals("[Gave Alex 2, Got 3 from Steve, All 3, Got 4 from CONSOLE][Got 2 from Steve, Got 3 from Steve]", "" + steve.messages + alex.messages);
    }

    @Test
    public void giveRefusesWithoutGiving() {
        Bukkit.dispatchCommand(steve, "lb give");
        Bukkit.dispatchCommand(steve, "lb give Alex x");
        Bukkit.dispatchCommand(steve, "lb give Nobody 1");
        Bukkit.dispatchCommand(alex, "lb give Alex 1");
        assertEquals("[\u00a7cUsage: /lb give <player/all> amount, \u00a7cThat is not a number!, \u00a7cPlayer not found!]"
                + "[\u00a7cYou don't have permission to do that!]", "" + steve.messages + alex.messages);
    }

    @Test
    public void rightClickOpensLootboxAndMenuKeepsItsItems() throws Exception {
        // The held slot is 0, the join box; two boxes let one be opened while one remains.
        alex.getItemInHand().setAmount(2);
        PlayerInteractEvent use = new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR);
        Bukkit.callEvent(use);
        assertTrue(use.isCancelled());
        String potion = "1 POTION:8229 'P' [] {}";
        String potions = potion + ", 2=" + potion + ", 3=" + potion;
        String apple = "2 GOLDEN_APPLE 'A' [] {}";
        // This holds only if every regular draw gives the potion and the final draw the apple; the
        // given items fill the free slots 1 to 5.
        assertEquals("inventory {0=1" + BOX + ", 1=" + potions + ", 4=" + potion + ", 5=" + apple + "}", "" + alex.getInventory());
        assertEquals("\u00a76Box {0=" + potion + ", 1=" + potions + ", 8=" + apple + "}", "" + alex.getOpenInventory());
        assertEquals("Unknown command: win Alex", Bukkit.getConsoleSender().messages.get(4));

        InventoryClickEvent click = new InventoryClickEvent(alex.getOpenInventory());
        Bukkit.callEvent(click);
        assertTrue(click.isCancelled());

        // Opening the last box clears slot 0, so the first reward lands there and the hand now
        // holds a potion.
        Bukkit.callEvent(use);
        assertEquals(potion, "" + alex.getItemInHand());
    }
}
