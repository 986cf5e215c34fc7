/*
 * Handles the lootbox give subcommand. It checks the arguments, builds one lootbox item from the
 * Lootboxes.Item config section and hands it to a named online player or to every online player.
 * If a recipient's inventory has no empty slot, the item is dropped at their feet instead. Config
 * message lists under Lootboxes.Messages are then sent with %player% and %amount% filled in.
 */
package dev.eltator.lootboxes.commands;

import dev.eltator.lootboxes.Lootboxes;
import dev.eltator.lootboxes.utils.CC;
import dev.eltator.lootboxes.utils.command.CommandInfo;
import dev.eltator.lootboxes.utils.command.argument.CommandArgument;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@CommandInfo(names= "give", permission = "eltator.lootboxes.give", usage = "give <player/all> amount", description = "Give all/player(s) a lootbox!")
public class LootboxesGiveArgument extends CommandArgument {

    public static Lootboxes instance;

    public LootboxesGiveArgument(Lootboxes instance) {
        LootboxesGiveArgument.instance=instance;
    }

    /**
     * Builds the item from Lootboxes.Item: Material, Name and Lore always, and Enchant with Power
     * only when Enchantment.Enabled is true; it reads through Lootboxes.getInstance(), so the
     * plugin must be enabled.
     */
    public static ItemStack createLootbox(int amount) {
        ItemStack lootbox = new ItemStack(Material.valueOf(Lootboxes.getInstance().getConfig().getString("Lootboxes.Item.Material")), amount);
        ItemMeta meta = lootbox.getItemMeta();
        List<String> lore = CC.translate(Lootboxes.getInstance().getConfig().getStringList("Lootboxes.Item.Lore"));
        meta.setLore(lore);
        meta.setDisplayName(CC.translate(Lootboxes.getInstance().getConfig().getString("Lootboxes.Item.Name")));

        if(Lootboxes.getInstance().getConfig().getBoolean("Lootboxes.Item.Enchantment.Enabled")) {
            meta.addEnchant(Enchantment.getByName(Lootboxes.getInstance().getConfig().getString("Lootboxes.Item.Enchantment.Enchant")), Lootboxes.getInstance().getConfig().getInt("Lootboxes.Item.Enchantment.Power"), true);
        }

        lootbox.setItemMeta(meta);
        return lootbox;
    }

    @Override
    public void execute(CommandSender sender, Command command, String label, String[] args) {

        // args[0] is the subcommand word itself, so "/lb give Steve 5" arrives as {"give",
        // "Steve", "5"} and needs three elements.
        if(args.length<3) {
            sender.sendMessage(CC.createUsage(label,  "give <player/all> amount"));
            return;
        }

        int amount;

        try {
            // Text that is not a number, or that lies outside the int range, ends up in the catch;
            // zero and negative values pass straight to createLootbox.
            amount = Integer.parseInt(args[2]);
        } catch (NumberFormatException exception) {
            sender.sendMessage(CC.translate("&cThat is not a number!"));
            return;
        }

        // One stack is built and reused for every recipient, so each player receives the same
        // amount.
        ItemStack lootbox = createLootbox(amount);

        // Matched case-insensitively and checked before any name lookup, so "ALL" also gives the
        // item to everyone.
        if(args[1].equalsIgnoreCase("all")) {
            for (Player player : Bukkit.getServer().getOnlinePlayers()) {

                // firstEmpty() returns -1 when no slot is free; in that case the whole stack is
                // dropped at the player's location.
                if (player.getInventory().firstEmpty() == -1) {
                    player.getWorld().dropItemNaturally(player.getLocation(), lootbox);
                } else {
                    player.getInventory().addItem(lootbox);
                }

                for(String line : CC.translate(Lootboxes.getInstance().getConfig().getStringList("Lootboxes.Messages.Receive"))) {
                    // In the Receive lines %player% is the giver's name, not the receiver's.
                    player.sendMessage(line.replace("%player%", sender.getName()).replace("%amount%", String.valueOf(amount)));
                }

            }

            // The GiveAll summary goes to the sender once, after the loop, and only %amount% is
            // replaced.
            for(String line : CC.translate(Lootboxes.getInstance().getConfig().getStringList("Lootboxes.Messages.Give.GiveAll"))) {
                sender.sendMessage(line.replace("%amount%", String.valueOf(amount)));
            }

            return;

        }

        // Looks up an online player by the given name; it returns null when no such player is
        // online.
        Player targetplayer = Bukkit.getPlayer(args[1]);

        if(targetplayer==null) {
            sender.sendMessage(CC.translate("&cPlayer not found!"));
            return;
        }

        // Both branches send the same Give and Receive messages; only the way the item is
        // delivered differs.
        if (targetplayer.getInventory().firstEmpty() == -1) {
            targetplayer.getWorld().dropItemNaturally(targetplayer.getLocation(), lootbox);
            // Here %player% is the target's name, since the message goes to the sender.
            for(String line : CC.translate(Lootboxes.getInstance().getConfig().getStringList("Lootboxes.Messages.Give.Give"))) {
                sender.sendMessage(line.replace("%player%", targetplayer.getName()).replace("%amount%", String.valueOf(amount)));
            }
            for(String line : CC.translate(Lootboxes.getInstance().getConfig().getStringList("Lootboxes.Messages.Receive"))) {
                targetplayer.sendMessage(line.replace("%player%", sender.getName()).replace("%amount%", String.valueOf(amount)));
            }
        }
        else {
            targetplayer.getInventory().addItem(lootbox);
            for(String line : CC.translate(Lootboxes.getInstance().getConfig().getStringList("Lootboxes.Messages.Give.Give"))) {
                sender.sendMessage(line.replace("%player%", targetplayer.getName()).replace("%amount%", String.valueOf(amount)));
            }
            for(String line : CC.translate(Lootboxes.getInstance().getConfig().getStringList("Lootboxes.Messages.Receive"))) {
                targetplayer.sendMessage(line.replace("%player%", sender.getName()).replace("%amount%", String.valueOf(amount)));
            }

        }



    }

}
