/*
 * Awards experience when a player kills a mob, by hooking the server's allow-death event. When the
 * killer is a class_3222, the mob's level and the player's level go to XpCalculator. A positive
 * result is added to the player's component data and reported with a kill message; zero or less
 * only sends a grey-mob message.
 */
package org.syvovel.worldofmurloc;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.xp.XpCalculator;

public class DieForXp {
    public static void register() {
        // The callback returns true on every path, so it never cancels a death; it only adds XP
        // and sends messages.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            class_1297 sourceEntity = source.method_5529();

            if (sourceEntity instanceof class_3222 playerEntity) {

                int mobLevel = ModComponents.WOMMOBS.get(entity).getLevel();
                PlayerComponent playerData = ModComponents.WOMDATA.get(playerEntity);
                int playerLevel = playerData.getLvl();

                int xp = XpCalculator.calculate(entity, mobLevel, playerLevel);

                // Zero or negative XP skips addXp entirely, so the player's stored XP is never
                // lowered here.
                if (xp <= 0) {
                    playerEntity.method_7353(
                        class_2561.method_43469("xp.wom.grey_mob", entity.method_5477().getString()), true);
                    return true;
                }

                playerData.addXp(xp);

                String diffKey = XpCalculator.getDiffKey(mobLevel, playerLevel);
                // An empty diff key gives an empty label; otherwise a leading space is added, so
                // the kill message has no stray space when there is no difficulty label.
                String diffLabel = diffKey.isEmpty() ? "" : " " + class_2561.method_43471(diffKey).getString();
                playerEntity.method_7353(
                    class_2561.method_43469("xp.wom.kill",
                        xp, entity.method_5477().getString(), mobLevel, diffLabel), true);
            }
            return true;
        });
    }
}
