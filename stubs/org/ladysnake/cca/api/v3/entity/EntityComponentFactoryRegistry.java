// Stand-in for Cardinal Components API 6's EntityComponentFactoryRegistry, not the real class: attaches component
// factories to entity classes.
package org.ladysnake.cca.api.v3.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public class EntityComponentFactoryRegistry {
    @SuppressWarnings("unchecked")
    public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<? super C> key,
                                                                      EntityComponentFactory<C, E> factory) {
        ((ComponentKey<C>) key).addFactory(target, provider -> factory.createForEntity((E) provider));
    }

    public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, EntityComponentFactory<C, class_1657> factory,
                                                         RespawnCopyStrategy<? super C> respawnStrategy) {
        // respawnStrategy is ignored; the library applies it when a player respawns.
        registerFor(class_1657.class, key, factory);
    }
}
