/*
 * Mod entry point: onInitialize sets up spells, the projectile entity, networking, items, XP on
 * kills, mob levels, combat, biome exploration and quests. It then hooks a per-tick spell update
 * and command registration.
 */
package org.syvovel.worldofmurloc;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.syvovel.worldofmurloc.client.event.CombatEvents;
import org.syvovel.worldofmurloc.client.event.QuestEvents;
import org.syvovel.worldofmurloc.commands.XpSystemCommands;
import org.syvovel.worldofmurloc.mob.MobLevelConfigLoader;
import org.syvovel.worldofmurloc.mob.MobLevelManager;
import org.syvovel.worldofmurloc.network.SpellNetworking;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.xp.BiomeExploreTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Worldofmurloc implements ModInitializer {
    public static final String MOD_ID = "wom";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Built during class initialization, so the config is already loaded when onInitialize runs.
     */
    public static final ModConfig CONFIG = ModConfig.createAndLoad();

    @Override
    public void onInitialize() {
        SpellRegistry.init();
        ModEntities.register();
        SpellNetworking.registerPayloadTypes();
        SpellNetworking.initServer();
        ModItems.initialize();
        DieForXp.register();
        MobLevelConfigLoader.load();
        MobLevelManager.register();
        CombatEvents.init();
        BiomeExploreTracker.register();
        QuestEvents.register();


        // Calls SpellEffects.serverTick once at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> SpellEffects.serverTick());

        // The callback fires when the server registers commands and adds XpSystemCommands to the
        // dispatcher it is given.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            XpSystemCommands.register(dispatcher);
        });

        LOGGER.info("World of Murloc initialized!");
    }
}
