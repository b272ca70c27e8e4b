// Stand-in for Minecraft 1.21.1's EntityAttribute (class_1320), not the real class: an attribute with its default.
package net.minecraft;

public class class_1320 {
    private final double fallback;

    public class_1320(double fallback) {
        this.fallback = fallback;
    }

    public double method_6169() { return fallback; }
}
