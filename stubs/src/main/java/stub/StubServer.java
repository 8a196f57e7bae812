// Stand-in for a Minecraft server, not the real one: loads plug-ins and runs the console lines the README gives.
package stub;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, BukkitScheduler {
    private record Task(long due, Runnable run) implements BukkitTask {
    }

    private final File root;
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Map<String, StubPlayer> players = new HashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private long now;
    public final Sender console = new Sender("CONSOLE", true);

    public StubServer(File root) {
        this.root = root;
        Bukkit.setServer(this);
    }

    public static void main(String[] jars) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        StubServer server = new StubServer(new File("."));
        for (String jar : jars) {
            server.load(new File(jar));
        }
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                server.line(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println("Not done: " + e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        String name = String.valueOf(yml.get("name"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(String.valueOf(yml.get("main"))).getConstructor().newInstance();
        plugin.init(this, new PluginDescriptionFile(name, String.valueOf(yml.get("version"))), new File(root, "plugins/" + name));
        ((Map<String, Object>) yml.get("commands")).keySet().forEach(label -> commands.put(label, plugin));
        plugin.onEnable();
    }

    public void line(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].startsWith("/")) {
            dispatch(console, w);
        } else if (w[0].equals("join")) {
            players.put(w[1], new StubPlayer(w[1], new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]),
                    Double.parseDouble(w[4]))));
        } else if (w[0].equals("op")) {
            players.get(w[1]).op = true;
        } else if (w[0].equals("tick")) {
            for (long end = now + Long.parseLong(w[1]); now < end; ) {
                now++;
                for (Task task : List.copyOf(tasks)) {
                    if (task.due <= now && tasks.remove(task)) {
                        task.run.run();
                    }
                }
            }
        } else if (!w[0].isEmpty()) {
            dispatch(Objects.requireNonNull(players.get(w[0]), w[0] + " is not online"), Arrays.copyOfRange(w, 1, w.length));
        }
    }

    private void dispatch(Sender sender, String[] w) {
        String label = w[0].substring(1).toLowerCase();
        JavaPlugin plugin = commands.get(label);
        try {
            if (plugin == null) {
                sender.sendMessage("Unknown command");
            } else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(w, 1, w.length))) {
                sender.sendMessage("/" + label);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
        }
    }

    public StubPlayer getPlayer(String name) {
        return players.get(name);
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    /**
     * The plugin argument is ignored here, while Bukkit ties each task to its plugin and cancels
     * it when the plugin is disabled.
     */
    public BukkitTask runTaskLater(Plugin plugin, Runnable run, long delay) {
        Task task = new Task(now + delay, run);
        tasks.add(task);
        return task;
    }

    public class Sender implements CommandSender {
        public final List<String> log = new ArrayList<>();
        private final String name;
        boolean op;

        Sender(String name, boolean op) {
            this.name = name;
            this.op = op;
        }

        void keep(String what) {
            log.add(what);
            System.out.println(name + ": " + what);
        }

        public void sendMessage(String message) {
            keep(message);
        }

        /**
         * Returns op status for any permission name, while a real server checks each permission's
         * own default.
         */
        public boolean hasPermission(String permission) {
            return op;
        }

        public Server getServer() {
            return StubServer.this;
        }
    }

    public class StubPlayer extends Sender implements Player {
        private Location location;

        StubPlayer(String name, Location location) {
            super(name, false);
            this.location = location;
        }

        /**
         * Only logs the value, and the player keeps no health, food or saturation, unlike a real
         * player.
         */
        public void setHealth(double health) {
            keep("[health " + health + "]");
        }

        public void setFoodLevel(int food) {
            keep("[food " + food + "]");
        }

        public void setSaturation(float saturation) {
            keep("[saturation " + saturation + "]");
        }

        /**
         * Only logs the effect, and nothing is applied or timed.
         */
        public boolean addPotionEffect(PotionEffect effect) {
            keep("[" + effect + "]");
            return true;
        }

        public Location getLocation() {
            return location;
        }

        public boolean teleport(Location location) {
            keep("[" + (this.location = location) + "]");
            return true;
        }
    }
}
