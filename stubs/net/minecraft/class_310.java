// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310), not the real class: the client with its player and world,
// the open screen (427 x 240), its text renderer and the assets on the classpath.
package net.minecraft;

import java.util.Optional;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() { return INSTANCE; }

    /** Opens the screen, initialised at the stand-in's 427 x 240; null closes the open one. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    /** Paused while an open screen pauses the game. */
    public boolean method_1493() {
        return field_1755 != null && field_1755.method_25421();
    }

    /** Resources are the assets/<namespace>/<path> files on the classpath. */
    public class_3300 method_1478() {
        return id -> Optional.ofNullable(class_310.class.getClassLoader()
                .getResource("assets/" + id.method_12836() + "/" + id.method_12832())).map(url -> new class_3298());
    }
}
