package org.syvovel.worldofmurloc;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;
import org.syvovel.worldofmurloc.component.MobLevelComponent;
import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.component.PlayerQuestComponent;
import org.syvovel.worldofmurloc.component.PlayerResourceComponent;
import org.syvovel.worldofmurloc.component.PlayerSpellComponent;

/**
 * Component keys of the mod and the cardinal-components entrypoint that attaches them. Every id
 * here must also be listed under custom."cardinal-components" in fabric.mod.json.
 */
public class ModComponents implements EntityComponentInitializer {
    /**
     * The id is the name this component is saved and synced under, so renaming "wom:data" or any
     * id below orphans data already stored under the old one.
     */
    public static final ComponentKey<PlayerComponent> WOMDATA =
            ComponentRegistry.getOrCreate(class_2960.method_60655("wom", "data"), PlayerComponent.class);
    public static final ComponentKey<PlayerSpellComponent> WOMSPELLS =
            ComponentRegistry.getOrCreate(class_2960.method_60655("wom", "spells"), PlayerSpellComponent.class);
    public static final ComponentKey<PlayerResourceComponent> WOMRESOURCE =
            ComponentRegistry.getOrCreate(class_2960.method_60655("wom", "resource"), PlayerResourceComponent.class);
    public static final ComponentKey<PlayerQuestComponent> WOMQUESTS =
            ComponentRegistry.getOrCreate(class_2960.method_60655("wom", "quests"), PlayerQuestComponent.class);
    public static final ComponentKey<MobLevelComponent> WOMMOBS =
            ComponentRegistry.getOrCreate(class_2960.method_60655("wom", "mobs"), MobLevelComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // Player data survives death, so level, class, spells and quests are kept on respawn.
        registry.registerForPlayers(WOMDATA, PlayerComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
        // The spell, resource and quest components follow the same copy rule, so whatever they
        // store also carries over a respawn.
        registry.registerForPlayers(WOMSPELLS, PlayerSpellComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
        registry.registerForPlayers(WOMRESOURCE, PlayerResourceComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
        registry.registerForPlayers(WOMQUESTS, PlayerQuestComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
        // Every living entity, players too, since a kill of any of them reads it for the XP.
        registry.registerFor(class_1309.class, WOMMOBS, MobLevelComponent::new);
    }
}
