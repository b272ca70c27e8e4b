// Stand-in for Minecraft 1.21.1's ClientPlayNetworkHandler (class_634), not the real class: the client's connection,
// here a direct link to the server and the player it plays as.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_634 {
    private final MinecraftServer server;
    private final class_3222 serverPlayer;

    public class_634(MinecraftServer server, class_3222 serverPlayer) {
        this.server = server;
        this.serverPlayer = serverPlayer;
    }

    public MinecraftServer getServer() { return server; }
    public class_3222 getServerPlayer() { return serverPlayer; }

    /** Sends a command typed in chat (without the slash) to the server. */
    public void method_45730(String command) {
        // Runs at once, with no packet sent.
        server.executeCommand(serverPlayer, command);
    }
}
