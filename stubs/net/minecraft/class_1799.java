// Stand-in for Minecraft 1.21.1's ItemStack (class_1799), not the real class: an item and a count.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1792.AIR, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == class_1792.AIR || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1792.AIR : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7934(int amount) { count -= amount; }
}
