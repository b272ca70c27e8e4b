// Stand-in for Minecraft 1.21.1's StatusEffect (class_1291), not the real class: a kind of status effect.
package net.minecraft;

public class class_1291 {
}
