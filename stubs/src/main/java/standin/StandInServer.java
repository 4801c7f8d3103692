// Stand-in for a Bukkit server (see README): loads a built plug-in as a server does, reads what
// players do from standard input and prints each effect on a line of its own.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    final PrintStream out;
    final Set<String> operators = new HashSet<>();
    private final StandInWorld world;
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    /** Each command name and alias of plugin.yml, lower case, to the command's registered name. */
    private final Map<String, String> commands = new HashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final CommandSender console;
    private JavaPlugin plugin;

    public StandInServer(PrintStream out) {
        this.out = out;
        world = new StandInWorld("world", out);
        console = message -> out.println("[to console] " + message);
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar bukkit-stand-in-1.0.jar PLUGIN.jar");
            System.exit(2);
        }
        StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load(new File(args[0]));
        server.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
    }

    /** Reads plugin.yml from the jar (or classes folder), creates the main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
            commands.put(command.getKey().toLowerCase(), command.getKey());
            Object aliases = command.getValue() == null ? null : command.getValue().get("aliases");
            for (Object alias : aliases == null ? Collections.emptyList() : (List<Object>) aliases) {
                commands.put(alias.toString().toLowerCase(), command.getKey());
            }
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        out.println("enabled " + description.get("name") + " " + description.get("version"));
    }

    /** Handles each line until `stop` or the end of the input, which stops the server too. */
    public void run(BufferedReader in) throws IOException {
        String line;
        do {
            line = in.readLine();
        } while (handle(line == null ? "stop" : line));
    }

    /** Does what one line says; `stop` disables the plug-in and returns false. */
    public boolean handle(String line) {
        try {
            // Any exception, such as a name that has not joined or a number that will not parse,
            // is printed as one line and the server keeps running.
            return act(line.trim());
        } catch (Exception e) {
            out.println("[error] " + e);
            return true;
        }
    }

    private boolean act(String line) throws Exception {
        String[] words = line.split("\\s+");
        int colon = line.indexOf(": /");
        if (line.equals("stop")) {
            plugin.onDisable();
            out.println("stopped");
            return false;
        } else if (words[0].equals("join") && words.length == 2) {
            StandInPlayer player = new StandInPlayer(words[1], this, new Location(world, 0, 64, 0));
            players.put(words[1].toLowerCase(), player);
            out.println(words[1] + " joined at " + player.getLocation());
        } else if (words[0].equals("op") && words.length == 2) {
            operators.add(words[1].toLowerCase());
            out.println(words[1] + " is now an operator");
        } else if (words[0].equals("move") && words.length == 5) {
            StandInPlayer player = online(words[1]);
            Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            Location before = player.location;
            fire(new PlayerMoveEvent(player, to));
            // teleport replaces player.location with a new object, so this check detects a
            // teleport made by a handler, and the typed move is then neither applied nor printed.
            // The target is always in the main world, whatever world the player is in.
            if (player.location == before) {
                player.location = to;
                out.println(player.getName() + " moved to " + to);
            }
        } else if (line.startsWith("/")) {
            dispatch(console, line.substring(1));
        } else if (colon > 0) {
            dispatch(online(line.substring(0, colon)), line.substring(colon + 3));
        } else if (!line.isEmpty()) {
            out.println("lines: join NAME | op NAME | move NAME X Y Z | NAME: /LABEL ARGS | /LABEL ARGS | stop");
        }
        return true;
    }

    private StandInPlayer online(String name) {
        StandInPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            throw new IllegalArgumentException(name + " has not joined");
        }
        return player;
    }

    private void dispatch(CommandSender sender, String typed) {
        String[] words = typed.trim().split("\\s+");
        String name = commands.get(words[0].toLowerCase());
        if (name == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        // The result of onCommand is dropped, unlike Bukkit, which sends the command's plugin.yml
        // usage text when it returns false. plugin.yml permissions are never checked here.
        plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private void fire(Object event) throws Exception {
        // Handlers run in registration order with no priorities, and each gets every event that is
        // an instance of its one parameter type.
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                handler.getKey().invoke(handler.getValue(), event);
            }
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.put(method, listener);
            }
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Collection<StandInPlayer> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public StandInPlayer getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }
}
