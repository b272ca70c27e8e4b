// Stand-in for Fabric API's ServerPlayNetworking, not the real class: the server's receivers of client payloads.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return HANDLERS.putIfAbsent(id.comp_2242(), handler) == null;
    }

    /** Hands a decoded payload to its receiver, as the server's connection does; none registered drops it. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload, class_3222 player, MinecraftServer server) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) HANDLERS.get(payload.method_56479().comp_2242());
        if (handler != null) handler.receive(payload, new Context(player, server));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player, MinecraftServer server) {
    }
}
