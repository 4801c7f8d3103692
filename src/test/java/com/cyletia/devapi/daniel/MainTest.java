package com.cyletia.devapi.daniel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.StandInWorld;

/** Each job through the plug-in as the stand-in server loads it (from target/classes) and joins it. */
class MainTest {
    /**
     * Prefix the plug-in puts before most replies; the infall replies carry a different prefix, so
     * those are written out in full.
     */
    private static final String TAG = "§8[§c§lCyleTia§8] ";
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream out;
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // UTF-8 here matches the decoding in type, so the § signs in the output compare equal to
        // the expected strings.
        out = new PrintStream(printed, true, "UTF-8");
        server = new StandInServer(out);
        // Reads plugin.yml and the main class from the build output, so the plug-in must be
        // compiled before the tests run.
        server.load(new File("target/classes"));
        type("join Alice", "op Alice", "join Bob");
    }

    /** Hands each line to the server as typed at its console and returns what it printed. */
    private String type(String... lines) {
        printed.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void assertPrinted(String output, String... lines) {
        for (String line : lines) {
            // Adding a newline in front and requiring one after turns this into a whole-line
            // match: "[to Bob] x" is not found inside the line "[to Bob] xy".
            assertTrue(("\n" + output).contains("\n" + line + "\n"), () -> "no line " + line + " in\n" + output);
        }
    }

    @Test
    void spawnwitherSpawnsAWitherAtTheTarget() {
        // Moving Bob away from the join point proves that the spawn place is taken from the
        // target's location.
        type("move Bob 5 64 7");
        assertPrinted(type("Alice: /spawnwither Bob"), "[spawn] WITHER at world (5.0, 64.0, 7.0)",
                "[to Alice] " + TAG + "§6A wither was spanwed at §eBob's §6location!");
    }

    @Test
    void spawnanvilDropsAnAnvilFiveBlocksAboveTheTargetInTheTargetsWorld() {
        // A second world shows that the anvil goes into the target's world, not the server's; the
        // teleport's own print happens before type resets the buffer. Y 70 plus 5 gives the 75
        // expected.
        server.getPlayerExact("Bob").teleport(new Location(new StandInWorld("nether", out), 3, 70, 4));
        assertPrinted(type("Alice: /spawnanvil Bob"), "[falling block] ANVIL:0 at nether (3.0, 75.0, 4.0)",
                "[to Alice] " + TAG + "§6An anvil was spanwed at §eBob's §6location!");
    }

    @Test
    void trapTurnsTheBoxAroundTheTargetToBedrockAndLeavesTheInside() {
        type("move Bob 10 64 -3");
        // For Bob at (10, 64, -3) the expected box is four 3×3 walls at x 8 and 12 and at z -5 and
        // -1, over y 64 to 66, plus a 3×3 floor at y 63 and a roof at y 67. That is 54 blocks with
        // no edges or corners, and the inside (x 9 to 11, y 64 to 66, z -4 to -2) is untouched.
        Set<String> box = new HashSet<>();
        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                for (int wall = -2; wall <= 2; wall += 4) {
                    box.add("world (" + (10 + wall) + ", " + (65 + b) + ", " + (-3 + a) + ") AIR -> BEDROCK");
                    box.add("world (" + (10 + a) + ", " + (65 + b) + ", " + (-3 + wall) + ") AIR -> BEDROCK");
                }
                box.add("world (" + (10 + a) + ", 63, " + (-3 + b) + ") AIR -> BEDROCK");
                box.add("world (" + (10 + a) + ", 67, " + (-3 + b) + ") AIR -> BEDROCK");
            }
        }
        String output = type("Alice: /trap Bob");
        List<String> changed = new ArrayList<>();
        for (String line : output.split("\n")) {
            if (line.startsWith("[block] ")) {
                changed.add(line.substring("[block] ".length()));
            }
        }
        // Checking the count as well as the set catches a block set twice, which the set alone
        // would merge.
        assertEquals(54, changed.size());
        assertEquals(box, new HashSet<>(changed));
        assertPrinted(output, "[to Alice] " + TAG + "§eBob §6is now surrounded by a bedrock box!");
    }

    @Test
    void fakeopSendsTheTargetTheFakeLinesAndConfirmsToTheSender() {
        assertPrinted(type("Alice: /fakeop Bob"), "[to Bob] §7§o[Alice: Opped Bob]", "[to Bob] §eYou are now op!",
                "[to Alice] " + TAG + "§6Sent §eBob §6a fake OP message!");
    }

    @Test
    void cyletiaHelpListsTheCommandsToTheSender() {
        String output = type("Alice: /cyletia help");
        // split drops the empty string after the final newline, so this counts exactly the ten
        // printed lines: the header and nine more.
        assertEquals(10, output.split("\n").length);
        assertPrinted(output, "[to Alice] " + TAG + "§6CyleTia Help:",
                "[to Alice]     §e/trap <player> §6-- Traps a player in a bedrock box.",
                "[to Alice]     §e/infall <player> §6-- Toggle Infinte Falling for a player.");
    }

    @Test
    void infallKeepsTheTargetFallingUntilToggledOff() {
        // Enabling lifts Bob from y 64 to y 20064.
        assertPrinted(type("Alice: /infall Bob"), "[teleport] Bob to world (0.0, 20064.0, 0.0)",
                "[to Alice] §8[§cCyleTia§8] §6Infinite Falling for §eBob §6has been §eENABLED!");
        // A move to y 10001 is left alone and printed as a plain move, while y 9996.5 draws a
        // teleport 10000 higher to 19996.5, so the trigger height lies between these two.
        assertEquals("Bob moved to world (0.0, 10001.0, 0.0)\n", type("move Bob 0 10001 0"));
        assertEquals("[teleport] Bob to world (0.0, 19996.5, 0.0)\n", type("move Bob 0 9996.5 0"));
        // Disabling returns Bob to (0, 64, 0), where he was when falling was enabled.
        assertPrinted(type("Alice: /infall Bob"), "[teleport] Bob to world (0.0, 64.0, 0.0)",
                "[to Alice] §8[§cCyleTia§8] §6Infinite Falling for §eBob §6has been §eDISABLED!");
        assertEquals("Bob moved to world (0.0, 9000.0, 0.0)\n", type("move Bob 0 9000 0"));
    }

    @Test
    void blindTogglesBlindnessOnTheTarget() {
        assertPrinted(type("Alice: /blind Bob"), "[potion] Bob + BLINDNESS amplifier 3 for 2147483647 ticks",
                "[to Alice] " + TAG + "§eBob §6is now blinded!");
        assertPrinted(type("Alice: /blind Bob"), "[potion] Bob - BLINDNESS", "[to Alice] " + TAG + "§eBob §6can see again!");
    }

    @Test
    void scarePlaysAGhastScreamToTheTarget() {
        assertPrinted(type("Alice: /scare Bob"),
                "[sound] Bob hears GHAST_SCREAM at world (0.0, 64.0, 0.0) volume " + (float) Integer.MAX_VALUE + " pitch 2.0",
                "[to Alice] " + TAG + "§eBob §6has been spooked!");
    }

    @Test
    void stopReturnsFallingPlayersToTheirPlace() {
        type("move Bob 4 70 4", "Alice: /infall Bob");
        // The return teleport must be printed before "stopped", because the plug-in's onDisable
        // runs before the server prints that word.
        assertEquals("[teleport] Bob to world (4.0, 70.0, 4.0)\nstopped\n", type("stop"));
    }

    @Test
    void commandsRefuseTheConsoleUnpermittedPlayersWrongArgumentsAndOfflineTargets() {
        String[] commands = {"spawnwither", "spawnanvil", "enclose", "fakeop", "cyletia", "inffall", "blind", "scare"};
        for (String command : commands) {
            // Each of these checks compares the whole output, so every refusal must print exactly
            // one line.
            assertEquals("[to console] You must be a player to use this command!\n", type("/" + command + " Bob"));
            assertEquals("[to Bob] §cHey! You don't have permission to use this command!\n", type("Bob: /" + command + " Alice"));
            String usage = command.equals("cyletia") ? "/cyletia help" : "/" + command + " <player>";
            assertEquals("[to Alice] " + TAG + "§6Usage: " + usage + "\n", type("Alice: /" + command));
            // cyletia takes help rather than a player name, so it has no offline-target check.
            if (!command.equals("cyletia")) {
                assertEquals("[to Alice] " + TAG + "§6That player is not online!\n", type("Alice: /" + command + " Carol"));
            }
        }
    }
}
