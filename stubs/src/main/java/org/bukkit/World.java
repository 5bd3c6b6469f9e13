// Stand-in for the Bukkit API, not the real Bukkit: a flat world, stone up to y 63 and air above.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    public static final int GROUND = 63;
    private final String name;
    private final Map<String, Material> changed = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    /** The stand-in's own store of blocks: only the ones set differ from the flat ground. */
    public Material typeAt(int x, int y, int z) {
        return changed.getOrDefault(x + "," + y + "," + z, y <= GROUND ? Material.STONE : Material.AIR);
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        changed.put(x + "," + y + "," + z, type);
    }
}
