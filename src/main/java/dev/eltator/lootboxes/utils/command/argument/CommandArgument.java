/*
 * One subcommand; execute receives the full args, with args[0] still holding the subcommand name
 * that selected it.
 */
package dev.eltator.lootboxes.utils.command.argument;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class CommandArgument {

    public abstract void execute(CommandSender sender, Command command, String label, String[] args);
}
