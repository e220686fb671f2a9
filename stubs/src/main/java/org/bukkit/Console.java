package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the server's console: starts a {@link Server} with the plugins named as arguments,
 * then plays each line read from standard input until {@code stop}. The lines are listed in the
 * README.
 */
public final class Console {

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        final Server server = new Server(new File("plugins"));
        for( String plugin : args )
            server.load(new File(plugin));

        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while( (line = in.readLine()) != null && !line.strip().equals("stop") )
            if( !line.isBlank() )
                run(server, line);
    }

    /**
     * Plays one console line; a line that can't be played prints why.
     */
    public static void run(Server server, String line) {
        final String[] words = line.strip().split(" +");
        try {
            switch( words[0] ) {
                case "join" -> server.join(words[1]);
                case "give" -> player(server, words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2]),
                        words.length > 3 ? Integer.parseInt(words[3]) : 1));
                case "perm" -> player(server, words[1]).addPermission(words[2]);
                case "die" -> die(player(server, words[1]), block(server, words));
                case "use" -> server.getPluginManager().callEvent(
                        new PlayerInteractEvent(player(server, words[1]), Action.RIGHT_CLICK_BLOCK, block(server, words)));
                case "view" -> {
                    final InventoryView view = player(server, words[1]).getOpenInventory();
                    Server.print(view == null ? "nothing open" : Server.plain(view.title()) + ": " + view.getTopInventory());
                }
                case "click" -> click(player(server, words[1]), Integer.parseInt(words[2]));
                case "inv" -> Server.print(player(server, words[1]).getInventory().toString());
                case "block" -> Server.print(block(server, words).toString());
                case "tab" -> Server.print(server.tabComplete(player(server, words[1]),
                        line.stripLeading().substring(words[0].length() + words[1].length() + 2).replaceFirst("^/", "")).toString());
                default -> {
                    if( words.length < 2 || !words[1].startsWith("/") )
                        throw new IllegalArgumentException("unknown line");
                    final CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : player(server, words[0]);
                    server.dispatchCommand(sender, line.substring(line.indexOf('/') + 1).strip());
                }
            }
        } catch( RuntimeException e ) {
            Server.print("error: " + e.getMessage());
        }
    }

    private static Player player(Server server, String name) {
        final Player player = server.getPlayerExact(name);
        if( player == null )
            throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    /**
     * The block at the line's last three words.
     */
    private static Block block(Server server, String[] words) {
        final int at = words.length - 3;
        return server.getWorld("world").getBlockAt(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]),
                Integer.parseInt(words[at + 2]));
    }

    /**
     * The player dies on the block: his items are the event's drops, and what it leaves of them
     * falls there.
     */
    private static void die(Player player, Block block) {
        player.teleport(block.getLocation());
        final List<ItemStack> drops = new ArrayList<>();
        for( ItemStack item : player.getInventory().getContents() )
            if( item != null )
                drops.add(item);
        // On a server the inventory is still full while the death event runs. Here it is emptied
        // first, so listeners see the items only in the drops list.
        player.getInventory().clear();

        final PlayerDeathEvent event = new PlayerDeathEvent(player, drops);
        Bukkit.getServer().getPluginManager().callEvent(event);
        event.getDrops().forEach(item -> block.getWorld().dropItem(block.getLocation(), item));
    }

    /**
     * A click on a slot of the player's open view: unless a listener cancels it, the item moves
     * to his inventory.
     */
    private static void click(Player player, int slot) {
        final InventoryView view = player.getOpenInventory();
        final InventoryClickEvent event = new InventoryClickEvent(view, slot);
        Bukkit.getServer().getPluginManager().callEvent(event);
        // Unlike a server, where an uncancelled click lifts the item onto the cursor, this moves
        // it straight into the player's inventory. The slot is read after the listeners have run.
        final ItemStack item = view.getTopInventory().getItem(slot);
        if( event.isCancelled() )
            Server.print("cancelled");
        else if( item != null ) {
            view.getTopInventory().setItem(slot, null);
            player.getInventory().addItem(item);
            Server.print("moved " + item + " to " + player.getName());
        }
    }
}
