// Stand-in for Minecraft 1.21.1's Style (class_2583), not the real class: keeps colour and bold, which are not printed.
package net.minecraft;

public record class_2583(Integer color, Boolean bold) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_36139(int color) { return new class_2583(color, bold); }
    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold); }
}
