// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
    void setHealth(double health);

    void setFoodLevel(int food);

    void setSaturation(float saturation);

    boolean addPotionEffect(PotionEffect effect);

    Location getLocation();

    boolean teleport(Location location);
}
