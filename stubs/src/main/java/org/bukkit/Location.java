// Bukkit API stand-in.
package org.bukkit;

/**
 * Has no world, yaw or pitch, unlike Bukkit's Location.
 */
public record Location(double x, double y, double z) {
    @Override
    public Location clone() { return new Location(x, y, z); }
}
