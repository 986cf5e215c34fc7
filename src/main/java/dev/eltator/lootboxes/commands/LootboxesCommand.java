/*
 * Root lootbox command, reachable as lootbox, lootboxes or lb behind one permission. Its
 * constructor attaches the give argument.
 */
package dev.eltator.lootboxes.commands;

import dev.eltator.lootboxes.Lootboxes;
import dev.eltator.lootboxes.utils.command.CommandInfo;
import dev.eltator.lootboxes.utils.command.argument.CommandExecutor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

@CommandInfo(names = {"lootbox", "lootboxes", "lb"}, permission = "eltator.command.lootbox")
public class LootboxesCommand extends CommandExecutor {

    private Lootboxes instance;

    public LootboxesCommand(Lootboxes instance) {

        super(instance);
        this.instance = instance;
        addArgument(new LootboxesGiveArgument(instance));
    }

    // Input not handled by an added argument ends here and returns true without sending anything.
    @Override
    public boolean executeOther(CommandSender sender, Command command, String label, String[] args) {
        return true;
    }
}
