// Stand-in for Minecraft 1.21.1's NbtCompound (class_2487), not the real class: a map of named values whose typed
// getters give 0, "", an empty compound or an empty list for a missing key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public Set<String> method_10541() { return values.keySet(); }

    public void method_10569(String key, int v) { values.put(key, v); }
    public void method_10548(String key, float v) { values.put(key, v); }
    public void method_10544(String key, long v) { values.put(key, v); }
    public void method_10582(String key, String v) { values.put(key, v); }
    public void method_25927(String key, UUID v) { values.put(key, v); }

    public class_2520 method_10566(String key, class_2520 v) {
        values.put(key, v);
        return v;
    }

    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0f; }
    public long method_10537(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
    public UUID method_25926(String key) { return (UUID) values.get(key); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /** The type argument is the element type id (10 for compounds), as in the game. */
    public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }

    @Override public String toString() { return values.toString(); }
}
