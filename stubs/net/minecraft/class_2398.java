// Stand-in for Minecraft 1.21.1's ParticleTypes (class_2398), not the real class: the particles the mod spawns.
package net.minecraft;

public final class class_2398 {
    /**
     * Each is a bare instance with no registry id, unlike the game's registered particle types.
     */
    public static final class_2400 field_11204 = new class_2400();
    public static final class_2400 field_11205 = new class_2400();
    public static final class_2400 field_11207 = new class_2400();
    public static final class_2400 field_11209 = new class_2400();
    public static final class_2400 field_11211 = new class_2400();
    public static final class_2400 field_11215 = new class_2400();
    public static final class_2400 field_11227 = new class_2400();
    public static final class_2400 field_11232 = new class_2400();
    public static final class_2400 field_11239 = new class_2400();
    public static final class_2400 field_11240 = new class_2400();
    public static final class_2400 field_11249 = new class_2400();
    public static final class_2400 field_11251 = new class_2400();
    public static final class_2400 field_18306 = new class_2400();
    public static final class_2400 field_22246 = new class_2400();
    public static final class_2400 field_28076 = new class_2400();

    private class_2398() {
    }
}
