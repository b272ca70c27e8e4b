// Stand-in for Minecraft 1.21.1's ServerWorld (class_3218), not the real class: the server's world, with biomes by
// column, spawned entities (ENTITY_LOAD fires for each) and counted particles.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_3218 extends class_1937 {
    private static final class_2960 PLAINS = class_2960.method_60654("plains");
    private final Map<String, class_2960> biomes = new HashMap<>();
    public int particlesSpawned;

    public class_3218() {
        super(false);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                  double dx, double dy, double dz, double speed) {
        // Only counts; Minecraft sends to nearby players and returns how many it reached.
        particlesSpawned += count;
        return count;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return class_6880.of(biomes.getOrDefault(pos.method_10263() + "," + pos.method_10260(), PLAINS), new class_1959());
    }

    /** Sets the biome of the column at pos (the launcher's biome line). */
    public void setBiome(class_2338 pos, class_2960 biome) {
        biomes.put(pos.method_10263() + "," + pos.method_10260(), biome);
    }

    /** One world tick: time + 1, then every entity ticks. */
    public void tick() {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.method_31481()) e.method_5773();
        }
    }
}
