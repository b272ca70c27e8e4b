package org.syvovel.worldofmurloc.client.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.resource.ResourceType;

/**
 * Server-side combat event handlers.
 *
 * <p>Rage generation — {@link ServerLivingEntityEvents#AFTER_DAMAGE} gives a server player whose
 * class resource is RAGE 10 rage when it damages a living entity and 5 rage when it takes damage.
 */
public class CombatEvents {

    /**
     * A hit from one rage player on another gives 10 to the attacker and 5 to the victim.
     */
    public static void init() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            // The attacker is the entity credited by the damage source, so spell damage from
            // magic() gives no rage.
            if (source.method_5529() instanceof class_3222 attacker && isRage(attacker)) {
                ModComponents.WOMRESOURCE.get(attacker).add(ResourceType.RAGE, 10);
            }
            if (entity instanceof class_3222 victim && isRage(victim)) {
                ModComponents.WOMRESOURCE.get(victim).add(ResourceType.RAGE, 5);
            }
        });
    }

    /**
     * Attacker and victim are checked separately, so each gains rage only for its own class.
     */
    private static boolean isRage(class_3222 player) {
        return ModComponents.WOMDATA.get(player).getPlayerClass().getResourceType() == ResourceType.RAGE;
    }
}
