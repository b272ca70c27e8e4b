// Stand-in for Minecraft 1.21.1's Random (class_5819), not the real interface: a world's random source.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random = new java.util.Random();

    public double method_43058() { return random.nextDouble(); }
}
