// Stand-in for the Bukkit API, not the real Bukkit: a block's type as it was when the state was taken.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
    private final Block block;
    private final Material type;

    public BlockState(Block block, Material type) {
        this.block = block;
        this.type = type;
    }

    /** Puts the saved type back into the block. */
    public boolean update(boolean force) {
        block.setType(type);
        return true;
    }
}
