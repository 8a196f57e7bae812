// Stand-in for the Bukkit API, not the real one.
package org.bukkit.potion;

public enum PotionEffectType {
    DAMAGE_RESISTANCE, FAST_DIGGING, FIRE_RESISTANCE, HEALTH_BOOST, INCREASE_DAMAGE, INVISIBILITY, JUMP, NIGHT_VISION,
    REGENERATION, SPEED, WATER_BREATHING
}
