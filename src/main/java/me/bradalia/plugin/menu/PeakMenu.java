package me.bradalia.plugin.menu;

import me.bradalia.api.menu.DisplayOnly;
import me.bradalia.api.menu.PluginMenu;
import me.bradalia.api.style.hex.AdventureHex;
import me.bradalia.plugin.GravePlugin;
import me.bradalia.plugin.instance.Grave;
import me.bradalia.utils.placeholder.SwapPlaceholder;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows a grave's items; every click in it is cancelled.
 */
public class PeakMenu extends PluginMenu implements DisplayOnly {

    private PeakMenu(@NotNull Component title, int size) {
        super(Bukkit.createInventory(null, size, title));
        // The menu holds its own inventory, so EventManager knows the clicks in it.
        this.inventory = Bukkit.createInventory(this, size, title);
    }

    /**
     * Creates the menu of a grave, with the title and rows of config.yml.
     *
     * @param grave the grave shown
     * @return the menu, or null if config.yml's rows are not 1 to 6
     */
    @Nullable
    public static PeakMenu create(@NotNull Grave grave) {
        final int rows = GravePlugin.CONFIG.Integer("peak.rows");
        if( rows < 1 || rows > 6 )
            return null;

        final String title = SwapPlaceholder.replace(GravePlugin.CONFIG.string("peak.title"), grave);
        final PeakMenu menu = new PeakMenu(AdventureHex.parse(title), rows * 9);
        menu.addItems(grave.getContent().getItems());
        return menu;
    }
}
