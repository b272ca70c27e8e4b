// Stand-in for Minecraft 1.21.1's VillagerEntity (class_1646), not the real class: a mob with villager data.
package net.minecraft;

public class class_1646 extends class_1308 {
    private class_3850 data = new class_3850(class_3852.field_17051);

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public class_3850 method_7231() { return data; }
    public void method_7195(class_3850 data) { this.data = data; }
}
