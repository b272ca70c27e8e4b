package org.syvovel.worldofmurloc.client.event;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.client.screen.RaceSelectionScreen;
import org.syvovel.worldofmurloc.component.PlayerComponent;

/**
 * Client-side world events.
 */
public final class ClientEvents {

    public static void register() {
        // On joining, a player still missing race or class is sent to race selection, the same
        // rule the main menu key follows.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // If the component has not been synced yet, its race and class are still NONE, so the
            // screen opens as well.
            PlayerComponent data = ModComponents.WOMDATA.get(client.field_1724);
            if (!data.hasChosenRace() || !data.hasChosenClass()) {
                client.method_1507(new RaceSelectionScreen(client.field_1724));
            }
        });
    }
}
