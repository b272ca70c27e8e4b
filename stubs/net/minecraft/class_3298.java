// Stand-in for Minecraft 1.21.1's Resource (class_3298), not the real class: stands for a found resource; the mod only asks whether one exists.
package net.minecraft;

public class class_3298 {
}
