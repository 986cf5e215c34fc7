// Stand-in for Bukkit's CommandSender; it prints and keeps its messages.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    private boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() { return name; }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
        messages.add(message);
    }

    /**
     * Every permission follows op here, whatever its node, unlike Bukkit.
     */
    public boolean hasPermission(String permission) { return op; }

    public void setOp(boolean op) { this.op = op; }
}
