// Stand-in for Minecraft 1.21.1's KeyBinding (class_304), not the real class: counts the presses of its key until wasPressed takes them one by one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    /** KEY_TO_BINDINGS, by GLFW key code. */
    private static final Map<Integer, class_304> field_1658 = new HashMap<>();
    private int field_1661;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        field_1658.put(code, this);
    }

    /** onKeyPressed: one press of the key with this GLFW code, for the binding on it; the real one takes an InputUtil.Key. */
    public static void method_1420(int code) {
        class_304 binding = field_1658.get(code);
        if (binding != null) binding.field_1661++;
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }
}
