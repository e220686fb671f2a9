/*
 * Checks plugin menus by opening them for a joined player and replaying console click and view
 * lines, whose printed output shows what each click did. In a plain menu, clicking a plain item or
 * a MenuItem with an action moves the item to the player, while a CancelEventButton cancels the
 * click. A DisplayOnly menu cancels every click but still runs the items' actions. The paginated
 * menu walks nine-slot pages over twenty stacks.
 */
package me.bradalia.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import me.bradalia.ServerTest;
import me.bradalia.api.menu.DisplayOnly;
import me.bradalia.api.menu.PluginMenu;
import me.bradalia.api.menu.button.CancelEventButton;
import me.bradalia.api.menu.button.MenuItem;
import me.bradalia.api.menu.paginated.PaginatedMenu;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MenuTest extends ServerTest {

    static class Menu extends PluginMenu {
        Menu() {
            super(Bukkit.createInventory(null, 9, Component.text("Menu")));
            // The inventory is created again with the menu as its holder, so clicks in it can be
            // traced back to this menu.
            inventory = Bukkit.createInventory(this, 9, Component.text("Menu"));
        }
    }

    static class Shown extends Menu implements DisplayOnly {
    }

    static class Pages extends PaginatedMenu {
        Pages(List<ItemStack> items) {
            super(Bukkit.createInventory(null, 9, Component.text("Pages")), items);
        }
    }

    @Test
    void clicks() {
        final List<String> clicked = new ArrayList<>();
        final Menu menu = new Menu();
        menu.setItem(0, new MenuItem(Material.DIAMOND, event -> clicked.add("diamond")));
        menu.setContent(Map.of(1, new MenuItem(Material.STONE, new CancelEventButton())));
        menu.addItems(new ItemStack(Material.DIRT, 2));
        final Shown shown = new Shown();
        shown.setItem(0, new MenuItem(Material.BREAD, event -> clicked.add("bread")));
        shown.addItems(new ItemStack(Material.DIRT));

        run("join steve");
        menu.open(server.getPlayerExact("steve"));
        // Slot 0 moves the diamond and records its action, slot 1 is cancelled, and slot 2 moves
        // the dirt stack that addItems placed.
        assertEquals("moved DIAMOND x1 to steve\ncancelled\nmoved DIRT x2 to steve\n",
                run("click steve 0", "click steve 1", "click steve 2"));
        shown.open(server.getPlayerExact("steve"));
        // In the display-only menu both clicks are cancelled, yet the bread item's action still
        // runs, as the clicked list shows.
        assertEquals("cancelled\ncancelled\n", run("click steve 0", "click steve 1"));
        assertEquals(List.of("diamond", "bread"), clicked);
    }

    @Test
    void menuItemAmountAndName() {
        final Menu menu = new Menu();
        menu.addItems(new MenuItem(Material.ENDER_PEARL, 100, Component.text("Pearl"), new CancelEventButton()),
                new MenuItem(Material.DIAMOND, 0, Component.text("Gem"), new CancelEventButton()));
        run("join steve");
        menu.open(server.getPlayerExact("steve"));
        // Amounts are clamped: 100 ender pearls become 16, their stack limit, and 0 diamonds
        // become 1.
        assertEquals("Menu: 0: ENDER_PEARL x16 \"Pearl\", 1: DIAMOND x1 \"Gem\"\n", run("view steve"));
    }

    @Test
    void pages() {
        // Twenty stacks sized 1 to 20, nine to a page, give pages that start with the stacks of 1,
        // 10 and 19.
        final Pages pages = new Pages(IntStream.rangeClosed(1, 20).mapToObj(amount -> new ItemStack(Material.STONE, amount)).toList());
        assertEquals(1, pages.getInventory().getItem(0).getAmount());
        // previous on the first page stays on page one.
        pages.previous();
        assertEquals(1, pages.getInventory().getItem(0).getAmount());
        pages.next();
        assertEquals(10, pages.getInventory().getItem(0).getAmount());
        pages.next();
        // next on the last page stays there, and page three holds only 19 and 20, so slot 2 is
        // empty.
        pages.next();
        assertEquals(19, pages.getInventory().getItem(0).getAmount());
        assertEquals(null, pages.getInventory().getItem(2));
        // Back on page two, slot 8 holds the stack of 18.
        pages.previous();
        assertEquals(18, pages.getInventory().getItem(8).getAmount());
    }
}
