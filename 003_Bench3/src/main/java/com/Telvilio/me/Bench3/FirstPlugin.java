/*
 * Bukkit plugin that writes its default config on enable, then handles player commands by label.
 * heal refills health, food and saturation; regen, beserk and miner add potion effects; motd sends
 * a greeting. Each branch matches the label case-insensitively and, except motd, needs its own
 * permission node.
 */
package com.Telvilio.me.Bench3;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FirstPlugin extends JavaPlugin {
    public void onEnable() {
        // Writes the bundled config.yml only when none exists yet, so regen_duration has a file to
        // be read from.
        this.saveDefaultConfig();
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // Returning false for non-players makes Bukkit show the command's usage text.
            return false;
        }
        Player player = (Player) sender;


        if (label.equalsIgnoreCase("heal") && player.hasPermission("eheal.heal")) {
            player.setHealth(20);
            player.setFoodLevel(20);
            player.setSaturation(8.0f);
            player.sendMessage(ChatColor.GOLD + "You have been healed!");
        }
        if (label.equalsIgnoreCase("regen") && player.hasPermission("eheal.regen")) {
            // regen_duration is taken as seconds and turned into ticks at 20 per second, so 5
            // becomes 100 ticks; a missing key reads as 0. The amplifier is zero-based, so 3 is
            // level four.
            player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, this.getConfig().getInt("regen_duration") * 20, 3));
            player.sendMessage(ChatColor.LIGHT_PURPLE + "You have regen 2 now for 5 seconds!");
        }
        if (label.equalsIgnoreCase("beserk") && player.hasPermission("eheal.beserk")) {
            // 200 ticks is 10 seconds.
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 200, 3));
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 200, 3));
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 3));
            player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,200,3));
            player.sendMessage(ChatColor.GOLD + "You now are going beserk!");
        }
        if(label.equalsIgnoreCase("miner") && player.hasPermission("eheal.miner")){
            // 1200 ticks is 60 seconds, the same delay used for the scheduled message below.
            player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,1200,5));
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,1200,1));
            player.sendMessage(ChatColor.GOLD + "You are now in miner state for 1m!");
            // Sends a blank line once the miner effects have run out
            Bukkit.getScheduler().runTaskLater(this, () -> {
                player.sendMessage("");
            },1200);
            }
        // Any player may run motd, since no permission is checked.
        if(label.equalsIgnoreCase("motd")){
            player.sendMessage(ChatColor.BLUE + "Welcome to our lovely server");
            player.sendMessage(ChatColor.BOLD.toString() + ChatColor.AQUA + "Don't forget to thank your amazing owner!");
        }
        // Returning true stops Bukkit from echoing the usage text to a player, even when no label matched or
        // permission was missing.
        return true;
    }
}
