// Stand-in for Minecraft 1.21.1's StatusEffects (class_1294), not the real class: the effects the mod applies.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5904 = class_6880.of(class_2960.method_60654("speed"), new class_1291());
    public static final class_6880<class_1291> field_5909 = class_6880.of(class_2960.method_60654("slowness"), new class_1291());

    private class_1294() {
    }
}
