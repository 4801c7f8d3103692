// Stand-in for the Bukkit API (see README): only what CyleTia's main.java and the stand-in server use.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    void setType(Material type);
}
