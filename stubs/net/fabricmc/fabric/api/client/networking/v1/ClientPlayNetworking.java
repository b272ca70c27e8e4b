// Stand-in for Fabric API's ClientPlayNetworking, not the real class: sends a payload from the client to the server
// it plays on, encoded with its registered codec and decoded again for the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    /**
     * Runs the server receiver at once; Fabric API sends a packet.
     */
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_634 connection = class_310.method_1551().field_1724.field_3944;
        var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecFor(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ServerPlayNetworking.receive(codec.decode(buf), connection.getServerPlayer(), connection.getServer());
    }
}
