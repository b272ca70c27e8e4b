// Stand-in for Minecraft 1.21.1's FlyingItemEntityRenderer (class_953), not the real class: made from the renderer context; draws nothing.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
    public class_953(class_5617.class_5618 context) {
        super(context);
    }
}
