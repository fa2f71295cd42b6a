// Bukkit API and server stand-in: loads the plug-in, breaks one block, runs the next tick.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static Bukkit server;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.description = new JavaPlugin.Description(yml.getProperty("version"));
        plugin.onEnable();
        Block block = new Block(Material.valueOf(args[0]), new World(args.length > 2 ? args[2] : null), new Location(0, 64, 0));
        BlockBreakEvent event = new BlockBreakEvent(block, new Player(GameMode.valueOf(args[1])));
        for (Listener listener : server.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Calls every annotated method with the event, unlike Bukkit, which matches event
                // type and priority.
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            }
        }
        event.cancelled = args.length > 3;
        System.out.println("Vanilla drops: " + (event.dropItems ? "on" : "off"));
        server.tasks.forEach(Runnable::run);
    }

    public static Bukkit getServer() { return server; }
    public static Bukkit getConsoleSender() { return server; }
    public static Bukkit getScheduler() { return server; }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void sendMessage(String message) { System.out.println(message); }
    /**
     * Queued tasks run once after the event here, while Bukkit runs them on the next tick and
     * returns a task.
     */
    public void runTask(JavaPlugin plugin, Runnable task) { tasks.add(task); }
}
