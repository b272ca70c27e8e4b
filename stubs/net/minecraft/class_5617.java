// Stand-in for Minecraft 1.21.1's EntityRendererFactory (class_5617), not the real interface: makes a renderer from the context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
    }
}
