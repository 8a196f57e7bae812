// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    Player getPlayer(String name);

    BukkitScheduler getScheduler();
}
