// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * A record here, unlike Bukkit's Block interface.
 */
public record Block(Material getType, World getWorld, Location getLocation) {}
