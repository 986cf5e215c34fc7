/*
 * Base for plugin commands: the constructor registers the subclass as executor of every name in
 * its @CommandInfo. onCommand checks that command's permission first. It then runs the first added
 * argument whose @CommandInfo names equal args[0], ignoring case, but only if the sender has that
 * argument's permission. When no argument matches, executeOther decides.
 */
package dev.eltator.lootboxes.utils.command.argument;

import dev.eltator.lootboxes.utils.CC;
import dev.eltator.lootboxes.utils.command.CommandInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/** Runs the commands its CommandInfo names: the argument that args[0] names, else executeOther. */
public abstract class CommandExecutor implements org.bukkit.command.CommandExecutor {

    private static final String NO_PERMISSION = CC.translate("&cYou don't have permission to do that!");

    private final CommandInfo info = getClass().getAnnotation(CommandInfo.class);
    private final List<CommandArgument> arguments = new ArrayList<>();

    public CommandExecutor(JavaPlugin plugin) {
        for (String name : info.names()) {
            plugin.getCommand(name).setExecutor(this);
        }
    }

    public void addArgument(CommandArgument argument) {
        arguments.add(argument);
    }

    public abstract boolean executeOther(CommandSender sender, Command command, String label, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning true after a refusal keeps Bukkit from also sending the usage text.
        if (!sender.hasPermission(info.permission())) {
            sender.sendMessage(NO_PERMISSION);
            return true;
        }
        for (CommandArgument argument : arguments) {
            CommandInfo argumentInfo = argument.getClass().getAnnotation(CommandInfo.class);
            // With no arguments every argument is skipped; for example, "lb GIVE" matches an
            // argument named give.
            if (args.length > 0 && Arrays.stream(argumentInfo.names()).anyMatch(args[0]::equalsIgnoreCase)) {
                if (sender.hasPermission(argumentInfo.permission())) {
                    argument.execute(sender, command, label, args);
                } else {
                    sender.sendMessage(NO_PERMISSION);
                }
                return true;
            }
        }
        return executeOther(sender, command, label, args);
    }
}
