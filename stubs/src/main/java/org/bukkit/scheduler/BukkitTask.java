// Stand-in for the Bukkit API, not the real one.
package org.bukkit.scheduler;

public interface BukkitTask {
}
