// Stand-in for Cardinal Components API 6's ComponentKey, not the real class: makes a provider's component on first
// use with the factory that fits it, and syncs a server player's component to the client's own player.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final List<Map.Entry<Class<?>, Function<Object, ? extends C>>> factories = new ArrayList<>();
    private final Map<Object, C> components = new WeakHashMap<>();

    ComponentKey(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() { return id; }

    /** Used by the factory registry: providers of the given class get components from the factory. */
    public void addFactory(Class<?> providerClass, Function<Object, ? extends C> factory) {
        factories.add(Map.entry(providerClass, factory));
    }

    public boolean isProvidedBy(Object provider) {
        return factories.stream().anyMatch(f -> f.getKey().isInstance(provider));
    }

    public C get(Object provider) {
        C component = components.get(provider);
        if (component == null) {
            for (var f : factories) {
                if (f.getKey().isInstance(provider)) {
                    component = f.getValue().apply(provider);
                    components.put(provider, component);
                    return component;
                }
            }
            throw new java.util.NoSuchElementException(provider + " provides no component " + id);
        }
        return component;
    }

    /** Sends the component of a server player to the client playing as that player. */
    public void sync(Object provider) {
        if (!(get(provider) instanceof AutoSyncedComponent synced)) return;
        class_746 clientPlayer = class_310.method_1551().field_1724;
        if (clientPlayer == null) return;
        class_3222 receiver = clientPlayer.field_3944.getServerPlayer();
        // Only the player's own client gets it; CCA also sends to players tracking the provider.
        if (provider != receiver || !synced.shouldSyncWith(receiver)) return;
        class_2487 tag = new class_2487();
        synced.writeToNbt(tag, null);
        get(clientPlayer).readFromNbt(tag, null);
    }
}
