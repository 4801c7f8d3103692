// Stand-in for the Bukkit API (see README): only what CyleTia's main.java and the stand-in server use.
package org.bukkit;

public enum Sound {
    GHAST_SCREAM
}
