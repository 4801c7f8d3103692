// Stand-in for the Bukkit API (see README): only what CyleTia's main.java and the stand-in server use.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Replaces any server already set, unlike Bukkit, which throws on a second call.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
