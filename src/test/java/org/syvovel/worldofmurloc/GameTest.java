package org.syvovel.worldofmurloc;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import standin.StandInGame;

import java.util.ArrayList;

/** Starts the mod once in the stand-in game; each test plays with its own new player in an empty world. */
abstract class GameTest {
    /**
     * Set anew for every test, and again when a test calls joinNewPlayer itself.
     */
    protected class_3222 player;

    @BeforeAll
    static void startGame() throws Exception {
        StandInGame.start();
    }

    @BeforeEach
    void joinNewPlayer() {
        // The entity list is copied first, because removing entities changes the list being
        // iterated.
        for (class_1297 e : new ArrayList<>(StandInGame.world.getEntities())) e.method_31472();
        player = StandInGame.join("Tester");
        // ProgressionTest reads the whole of OUTPUT, so messages from joining must not stay in it.
        StandInGame.OUTPUT.clear();
    }

    /** Plays input lines and returns what they printed. */
    protected static String play(String... lines) {
        // Only lines added after this index are returned; earlier output stays for checks on the
        // whole output.
        int from = StandInGame.OUTPUT.size();
        for (String line : lines) StandInGame.run(line);
        return String.join("\n", StandInGame.OUTPUT.subList(from, StandInGame.OUTPUT.size()));
    }

    /** Spawns an entity z blocks in front of the player and turns the player to it. */
    protected static class_1309 spawnFaced(String id, double z) {
        class_1309 e = (class_1309) StandInGame.spawn("spawn", id, "0", "0", String.valueOf(z));
        StandInGame.face(e);
        return e;
    }
}
