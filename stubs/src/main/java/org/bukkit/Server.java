// Stand-in for the Bukkit API (see README): only what CyleTia's main.java and the stand-in server use.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    Player getPlayerExact(String name);
}
