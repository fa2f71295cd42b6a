// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public final class BlockBreakEvent {
    private final Block block;
    private final Player player;
    public boolean dropItems = true;
    /**
     * Public field set directly here, while Bukkit uses setCancelled.
     */
    public boolean cancelled;

    public BlockBreakEvent(Block block, Player player) {
        this.block = block;
        this.player = player;
    }

    public Block getBlock() { return block; }
    public Player getPlayer() { return player; }
    public boolean isCancelled() { return cancelled; }
    public void setDropItems(boolean dropItems) { this.dropItems = dropItems; }
}
