// Stand-in for Minecraft 1.21.1's Registries (class_7923), not the real class: the entity type and item registries.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_2960.method_60654("pig"));
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_2960.method_60654("air"));

    static {
        field_41178.add(class_2960.method_60654("air"), class_1792.AIR);
        class_1299.bootstrap();
    }

    private class_7923() {
    }
}
