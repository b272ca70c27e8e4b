// Stand-in for Fabric API's FabricClientCommandSource, not the real interface: answers the player who typed a client command.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;

public interface FabricClientCommandSource {
    void sendFeedback(class_2561 message);

    void sendError(class_2561 message);
}
