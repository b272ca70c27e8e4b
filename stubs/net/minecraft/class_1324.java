// Stand-in for Minecraft 1.21.1's EntityAttributeInstance (class_1324), not the real class: one attribute's base value.
package net.minecraft;

public class class_1324 {
    private double base;

    public class_1324(double base) {
        this.base = base;
    }

    public double method_6201() { return base; }
    public void method_6192(double base) { this.base = base; }
    /**
     * Returns the base value, unlike Minecraft, which also applies modifiers.
     */
    public double method_6194() { return base; }
}
