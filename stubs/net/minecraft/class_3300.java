// Stand-in for Minecraft 1.21.1's ResourceManager (class_3300), not the real interface: a resource factory over the loaded assets.
package net.minecraft;

@FunctionalInterface
public interface class_3300 extends class_5912 {
}
