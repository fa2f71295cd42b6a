// Bukkit API stand-in; nothing cancels the event on the stand-in server.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public final class BlockBreakEvent {
    private final Block block;
    private final Player player;
    private boolean dropItems = true;

    public BlockBreakEvent(Block block, Player player) {
        this.block = block;
        this.player = player;
    }

    public Block getBlock() { return block; }
    public Player getPlayer() { return player; }
    public boolean isCancelled() { return false; }
    public boolean isDropItems() { return dropItems; }
    public void setDropItems(boolean dropItems) { this.dropItems = dropItems; }
}
