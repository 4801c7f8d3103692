// Stand-in for a player on a Bukkit server (see README): keeps its place and potion effects and
// prints what reaches it.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
    private final String name;
    private final StandInServer server;
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    Location location;

    StandInPlayer(String name, StandInServer server, Location location) {
        this.name = name;
        this.server = server;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOnline() {
        return server.getPlayerExact(name) == this;
    }

    /** Operators hold every permission, other players none. */
    @Override
    public boolean hasPermission(String permission) {
        return server.operators.contains(name.toLowerCase());
    }

    @Override
    public void sendMessage(String message) {
        server.out.println("[to " + name + "] " + message);
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location to) {
        // Stores a fresh copy, so the server's identity check after a move event can tell that a
        // handler teleported the player. This teleport never fails, while Bukkit's can refuse.
        location = to.clone();
        server.out.println("[teleport] " + name + " to " + location);
        return true;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        server.out.println("[potion] " + name + " + " + effect.getType() + " amplifier " + effect.getAmplifier()
                + " for " + effect.getDuration() + " ticks");
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) {
            server.out.println("[potion] " + name + " - " + type);
        }
    }

    @Override
    public void playSound(Location at, Sound sound, float volume, float pitch) {
        server.out.println("[sound] " + name + " hears " + sound + " at " + at + " volume " + volume + " pitch " + pitch);
    }
}
