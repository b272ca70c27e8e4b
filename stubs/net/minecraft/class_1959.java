// Stand-in for Minecraft 1.21.1's Biome (class_1959), not the real class: a biome, known by its registry key.
package net.minecraft;

public class class_1959 {
}
