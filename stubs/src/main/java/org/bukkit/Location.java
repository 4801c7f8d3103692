// Stand-in for the Bukkit API (see README): only what CyleTia's main.java and the stand-in server use.
package org.bukkit;

import org.bukkit.block.Block;

public class Location implements Cloneable {
    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    /** Moves this location in place and returns it. */
    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /** The block that holds this point. */
    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), getBlockY(), (int) Math.floor(z));
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z);
    }

    @Override
    public String toString() {
        // Prints the world name and the coordinates, unlike Bukkit's Location, whose text form
        // names each field.
        return world + " (" + x + ", " + y + ", " + z + ")";
    }
}
