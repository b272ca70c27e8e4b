// Stand-in for Minecraft 1.21.1's RegistryEntry (class_6880), not the real interface: a value with its registry key.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    Optional<class_5321<T>> method_40230();

    T comp_349();

    static <T> class_6880<T> of(class_2960 id, T value) {
        return new Reference<>(new class_5321<>(id), value);
    }

    record Reference<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
        @Override public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }
    }
}
