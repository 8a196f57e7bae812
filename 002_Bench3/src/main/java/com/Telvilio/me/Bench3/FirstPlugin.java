/*
 * Bukkit plugin that logs its name and version when enabled and, when a player runs the g command,
 * sends that player a divider line and two colored banner lines.
 */
package com.Telvilio.me.Bench3;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FirstPlugin extends JavaPlugin {
				@Override
				public void onEnable() {
								// The name and version come from the plugin's description file.
								PluginDescriptionFile pdf = this.getDescription();
								this.getLogger().info(pdf.getName() + " version " + pdf.getVersion() + " is on!");
						}
				@Override
				public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
								// Console and other non-player senders skip to returning false,
								// which Bukkit treats as incorrect usage.
								if (sender instanceof Player) {
										Player player = (Player) sender;
										if (cmd.getName().equalsIgnoreCase("g")) {
												player.sendMessage(ChatColor.DARK_AQUA
																				+ "=================================");
												player.sendMessage(ChatColor.AQUA + "G" + ChatColor.YELLOW + "ifts"
																				+ ChatColor.DARK_PURPLE + "On" + ChatColor.RED + "Kick");
												player.sendMessage(ChatColor.AQUA + "G" + ChatColor.YELLOW + "ifts"
																				+ ChatColor.DARK_PURPLE + "On" + ChatColor.RED + "Kick");
									}
										// True is returned for any player, even when the command
										// name is not g.
										return true;
							}
				return false;
			}
}
