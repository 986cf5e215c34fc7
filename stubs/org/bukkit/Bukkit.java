// Stand-in for Bukkit's static access to the server, the server itself and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static Bukkit server;
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE", true);

    // A new server, with the commands and the main class that plugin.yml names.
    public static void load() throws Exception {
        server = new Bukkit();
        // Only the command names under commands are registered; aliases listed in plugin.yml are
        // ignored, where Bukkit would register them too.
        Map<String, Map<String, ?>> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (String name : description.get("commands").keySet()) {
            server.commands.put(name, new Command());
        }
        ((JavaPlugin) Class.forName("" + description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public static Bukkit getServer() { return server; }

    public static Bukkit getPluginManager() { return server; }

    public static Command getPluginCommand(String name) { return server.commands.get(name); }

    public static CommandSender getConsoleSender() { return server.console; }

    public static Player getPlayer(String name) { return server.players.get(name); }

    /**
     * Any size is accepted, where Bukkit requires a multiple of 9.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(owner, size, title); }

    /**
     * Joined players are never removed, so all of them count as online.
     */
    public Collection<Player> getOnlinePlayers() { return players.values(); }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public static void callEvent(Object event) throws Exception {
        for (Listener listener : server.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = server.commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static Player join(String name) throws Exception {
        Player player = server.players.computeIfAbsent(name, Player::new);
        callEvent(new PlayerJoinEvent(player));
        player.playedBefore = true;
        return player;
    }

    /**
     * Not part of Bukkit: reads lines such as "Steve join", "Steve /lb give Alex 1", "Alex use 0"
     * or "Alex click 3" and prints the player's inventory after each one.
     */
    public static void main(String[] args) throws Exception {
        load();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] words = line.split(" ", 3);
            try {
                Player player = words[1].equals("join") ? join(words[0]) : getPlayer(words[0]);
                if (words[1].startsWith("/")) {
                    dispatchCommand(player == null ? server.console : player, line.substring(line.indexOf('/') + 1));
                } else if (words[1].equals("op")) {
                    player.setOp(true);
                } else if (words[1].equals("use")) {
                    player.setHeldItemSlot(Integer.parseInt(words[2]));
                    callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
                } else if (words[1].equals("click")) {
                    InventoryClickEvent click = new InventoryClickEvent(player.getOpenInventory());
                    callEvent(click);
                    if (!click.isCancelled()) {
                        player.getOpenInventory().setItem(Integer.parseInt(words[2]), null);
                    }
                }
                if (player == null) continue;
                Inventory open = player.getOpenInventory();
                System.out.println(player.getName() + "'s " + player.getInventory() + (open == player.getInventory() ? "" : ", open: " + open));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
