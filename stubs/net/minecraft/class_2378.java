// Stand-in for Minecraft 1.21.1's Registry (class_2378), not the real interface: ids to values and back.
package net.minecraft;

public interface class_2378<T> {
    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    void add(class_2960 id, T value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.add(id, value);
        return value;
    }
}
