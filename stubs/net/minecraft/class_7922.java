// Stand-in for Minecraft 1.21.1's DefaultedRegistry (class_7922), not the real class: a registry that makes the
// value of an unknown id with its fallback (the air item; a plain entity type), or answers its default value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_7922<T> implements class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final class_2960 defaultId;

    public class_7922(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    @Override
    public T method_10223(class_2960 id) {
        T value = byId.get(id);
        return value != null ? value : byId.get(defaultId);
    }

    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = ids.get(value);
        return id != null ? id : defaultId;
    }

    @Override
    public void add(class_2960 id, T value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    /** The value under id, registering what the factory makes first where there is none (used by the launcher). */
    public T getOrCreate(class_2960 id, Function<class_2960, T> factory) {
        if (!byId.containsKey(id)) add(id, factory.apply(id));
        return byId.get(id);
    }
}
