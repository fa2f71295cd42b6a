// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;

public abstract class JavaPlugin {
    public Description description;

    public record Description(String getVersion) {}

    public void onEnable() {}
    public void onDisable() {}
    public Bukkit getServer() { return Bukkit.getServer(); }
    public Description getDescription() { return description; }
    /**
     * Gives the global logger, while Bukkit gives each plug-in its own.
     */
    public Logger getLogger() { return Logger.getGlobal(); }
}
