// Stand-in for Minecraft 1.21.1's EntityAttributes (class_5134), not the real class: the two attributes the mod scales.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = class_6880.of(class_2960.method_60654("generic.max_health"), new class_1320(20.0));
    public static final class_6880<class_1320> field_23721 = class_6880.of(class_2960.method_60654("generic.attack_damage"), new class_1320(2.0));

    private class_5134() {
    }
}
