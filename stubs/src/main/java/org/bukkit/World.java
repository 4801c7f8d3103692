// Stand-in for the Bukkit API (see README): only what CyleTia's main.java and the stand-in server use.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;

public interface World {
    Entity spawnEntity(Location location, EntityType type);

    FallingBlock spawnFallingBlock(Location location, Material material, byte data);

    Block getBlockAt(int x, int y, int z);
}
