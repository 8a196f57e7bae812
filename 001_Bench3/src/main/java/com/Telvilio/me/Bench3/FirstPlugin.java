/*
 * A Bukkit plugin that answers chat commands from players by healing them, granting timed potion
 * effects, showing a welcome message, or teleporting players. Every command goes through the
 * single onCommand method, which tests the typed label against each command name in turn and
 * checks a permission node before acting. Most effect durations and strengths are fixed in code,
 * but regen and beserk read theirs from the plugin config, which onEnable prepares at startup.
 */
package com.Telvilio.me.Bench3;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FirstPlugin extends JavaPlugin{

    @Override
    public void onEnable() {
        // Writes the bundled config.yml to the data folder only if none exists yet, so the regen
        // and beserk lookups have a file to read; a missing key makes getInt return 0.
        saveDefaultConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command-block senders get false, which makes Bukkit print the command's
        // usage text.
        if(!(sender instanceof Player)){
            return false;
        }
        Player player = (Player) sender;
        // Branches match on the label, the exact alias typed, so a command registered under
        // another alias matches none of them; a player lacking the permission gets no message at
        // all.
        if(label.equalsIgnoreCase("heal") && player.hasPermission("eheal.heal")){
            // Sets health to 20, the default maximum, plus a full food bar and some saturation.
            player.setHealth(20.0);
            player.setFoodLevel(20);
            player.setSaturation(8);
            player.sendMessage(ChatColor.GOLD + "You have been healed!");
        }
        if(label.equalsIgnoreCase("regen") && player.hasPermission("eheal.regen")){
         // The config duration is in seconds and is multiplied by 20 ticks per second, so
         // regen.duration of 5 gives 100 ticks; amplifiers count from zero, so 1 means level II.
         player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,(getConfig().getInt("regen.duration") * 20),getConfig().getInt("regen.amplifier")));
         player.sendMessage(ChatColor.LIGHT_PURPLE + "You have regen 2 now for 5 seconds!");
        }
        if(label.equalsIgnoreCase("beserk") && player.hasPermission("eheal.beserk")){
            // Unlike regen, beserk.duration goes in as raw ticks, and the same duration and
            // amplifier are used for all four effects.
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("beserk.duration"),getConfig().getInt("beserk.amplifier")));
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,getConfig().getInt("beserk.duration"),getConfig().getInt("beserk.amplifier")));
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,getConfig().getInt("beserk.duration"),getConfig().getInt("beserk.amplifier")));
            player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,getConfig().getInt("beserk.duration"),getConfig().getInt("beserk.amplifier")));
            player.sendMessage(ChatColor.GOLD + "You now are going beserk!");
        }
        if(label.equalsIgnoreCase("miner") && player.hasPermission("eheal.miner")){
            // 1200 ticks is 60 seconds at 20 ticks per second; amplifier 5 is haste level VI.
            player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 1200, 5));
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1200, 1));
            player.sendMessage(ChatColor.GOLD + "You are now in miner state for 1 minute!");
            player.sendMessage("");
            // The task runs on the main server thread 1200 ticks later, when the miner effects
            // end, and holds the captured player until then.
            this.getServer().getScheduler().runTaskLater(this, new Runnable() {
                @Override
                public void run() {
                    player.sendMessage("");
                }
            }, 1200);
        }
        // Open to every player, since no permission is checked.
        if(label.equalsIgnoreCase("motd")){
            player.sendMessage(ChatColor.BLUE + "Welcome to our lovely server");
            player.sendMessage(ChatColor.BOLD.toString() + ChatColor.AQUA + "Don't forget to thank your amazing owner!");
        }
        if(label.equalsIgnoreCase("hades")){
            if(player.hasPermission("eheal.hades")){
                player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 1));
                player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1200, 3));
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 2));
                player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1200, 3));
                player.sendMessage("§You now have Hade's powers!");
            }
        }
        // No arguments sends an error, one moves the sender to the named player, two move the
        // first named player to the second, and three or more do nothing.
        if(label.equalsIgnoreCase("etp") && (player.hasPermission("eheal.etp"))){
            if(args.length == 0){
                player.sendMessage(ChatColor.DARK_RED + "TO LITTLE ARGUMENTS!");
            }else if(args.length == 1){
                // Finds an online player by name, giving null when none is found.
                Player targetPlayer = this.getServer().getPlayer(args[0]);
                if(targetPlayer == null){
                    player.sendMessage(ChatColor.DARK_RED + "PLAYER NOT FOUND!");
                    // Returns early so that the teleport is never called with a null target.
                    return true;
                }
                player.teleport(targetPlayer.getLocation());
            }else if(args.length == 2){
                Player targetPlayer = player.getServer().getPlayer(args[0]);
                Player destinationPlayer = player.getServer().getPlayer(args[1]);
                if(targetPlayer == null || destinationPlayer == null){
                    player.sendMessage(ChatColor.DARK_RED + "PLAYER NOT FOUND!");
                    return true;
                }
                targetPlayer.teleport(destinationPlayer.getLocation());

            }
        }
        if(label.equalsIgnoreCase("poseidon")){
            if(player.hasPermission("eheal.poseidon")){
                player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 1200, 1));
                player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,1200,3));
                player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 1200, 9));
                player.sendMessage(ChatColor.DARK_AQUA + "You now have the power of poseidon");
            }
        }
        if(label.equalsIgnoreCase("ares")){
            if(player.hasPermission("eheal.ares")){
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200,2));
                player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200, 1));
                player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200, 3));
                player.sendMessage(ChatColor.DARK_RED + "You now are full of hate and ready for battle!");
            }
        }
        if(label.equalsIgnoreCase("highjumper")){
            if(player.hasPermission("eheal.highjumper")){
                // 100 ticks is the five seconds the message promises; jump amplifier 9 is level X.
                player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,100,9));
                player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,100,1));
                player.sendMessage(ChatColor.GOLD + "You now take almost no DMG and jump super high for 5 seconds!");
            }
        }
        // The permission node here is eheal.skid, which differs from the command name.
        if(label.equalsIgnoreCase("superkid") && (player.hasPermission("eheal.skid"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1200,5));
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 2));
            player.sendMessage(ChatColor.DARK_GRAY + "You now are invisible and fast for one minute!");
        }
        // Always true for a player, so Bukkit never shows the command's usage text, even when permission is
        // missing.
        return true;
    }
}
