/*
 * Grants a one-time XP reward the first time a player is seen in a biome, by polling all online
 * players on a server-tick timer. A tick listener checks each player every 40th tick. checkBiome
 * resolves the biome's registry id at the player's block position and records it in a static
 * per-UUID set. Only an unseen id reaches onNewBiomeDiscovered, which sends a title, subtitle and
 * chat line, then adds the XP.
 */
package org.syvovel.worldofmurloc.xp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_6880;

import org.syvovel.worldofmurloc.ModComponents;

public class BiomeExploreTracker {

    /**
     * Biome ids already rewarded, per player UUID; nothing here removes entries, so each biome
     * pays once per UUID while the map lives.
     */
    private static final Map<UUID, Set<String>> visited = new HashMap<>();
    private static final int CHECK_INTERVAL = 40; // alle 2 Sekunden
    private static       int tick           = 0;
    private static final int XP_PER_BIOME   = 50;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The pre-increment runs checks on ticks 40, 80 and so on, resetting the counter each
            // time.
            if (++tick < CHECK_INTERVAL) return;
            tick = 0;
            for (class_3222 player : server.method_3760().method_14571())
                checkBiome(player);
        });
    }

    private static void checkBiome(class_3222 player) {
        if (!(player.method_37908() instanceof class_3218 world)) return;
        class_6880<class_1959> biomeEntry = world.method_23753(player.method_24515());
        String biomeKey = biomeEntry.method_40230()
                .map(key -> key.method_29177().toString())
                .orElse(null);
        // Biomes without a registry key are skipped and never rewarded.
        if (biomeKey == null) return;

        UUID uuid = player.method_5667();
        Set<String> seen = visited.computeIfAbsent(uuid, k -> new HashSet<>());
        if (seen.contains(biomeKey)) return;
        seen.add(biomeKey);
        onNewBiomeDiscovered(player, biomeKey);
    }

    private static void onNewBiomeDiscovered(class_3222 player, String biomeKey) {
        // For "minecraft:dark_forest" this keeps "dark_forest", the part after the first colon.
        String rawName = biomeKey.contains(":") ? biomeKey.split(":")[1] : biomeKey;
        String biomeName = toDisplayName(rawName);

        // Leerer Titel, Biom-Name als Untertitel, danach die Einblendzeiten
        player.field_13987.method_14364(new class_5904(class_2561.method_43470(" ")));
        player.field_13987.method_14364(new class_5903(
                class_2561.method_43469("xp.wom.biome.subtitle", biomeName)));
        player.field_13987.method_14364(new class_5905(10, 80, 20));

        player.method_7353(class_2561.method_43469("xp.wom.biome.chat", biomeName, XP_PER_BIOME), false);

        ModComponents.WOMDATA.get(player).addXp(XP_PER_BIOME);
    }

    /**
     * "dark_forest" becomes "Dark Forest"; empty pieces from doubled underscores are skipped, and
     * trim drops the trailing space.
     */
    private static String toDisplayName(String key) {
        String[] words   = key.split("_");
        StringBuilder sb = new StringBuilder();
        for (String word : words)
            if (!word.isEmpty())
                sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
        return sb.toString().trim();
    }
}
