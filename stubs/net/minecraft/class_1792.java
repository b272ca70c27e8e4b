// Stand-in for Minecraft 1.21.1's Item (class_1792), not the real class: an item kind, one per registry id.
package net.minecraft;

public class class_1792 {
    static final class_1792 AIR = new class_1792();

    @Override public String toString() { return class_7923.field_41178.method_10221(this).toString(); }
}
