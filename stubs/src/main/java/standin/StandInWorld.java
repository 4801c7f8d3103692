// Stand-in for a Bukkit world (see README): holds its blocks and prints what is spawned or changed.
package standin;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;

public class StandInWorld implements World {
    private final String name;
    private final PrintStream out;
    /** Blocks by their x, y, z; a block never set is air. */
    private final Map<List<Integer>, Material> blocks = new HashMap<>();

    public StandInWorld(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        out.println("[spawn] " + type + " at " + location);
        return new Entity() {
        };
    }

    @Override
    public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
        out.println("[falling block] " + material + ":" + data + " at " + location);
        return new FallingBlock() {
        };
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        List<Integer> place = Arrays.asList(x, y, z);
        // Each call builds a new block whose only act is setType; it stores the type and prints
        // the old and new types, unlike a Bukkit block, which also reports its state.
        return type -> {
            Material old = blocks.put(place, type);
            out.println("[block] " + name + " (" + x + ", " + y + ", " + z + ") " + (old == null ? Material.AIR : old) + " -> " + type);
        };
    }

    @Override
    public String toString() {
        return name;
    }
}
