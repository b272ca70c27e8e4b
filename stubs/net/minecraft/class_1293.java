// Stand-in for Minecraft 1.21.1's StatusEffectInstance (class_1293), not the real class: an effect, its remaining
// duration in ticks and its amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration) {
        this(effect, duration, 0);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    /**
     * ambient and visible are dropped here; Minecraft keeps both.
     */
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return effect; }
    public int method_5578() { return amplifier; }

    /** Counts one tick down; false once the effect has run out. */
    boolean tick() { return --duration > 0; }
}
