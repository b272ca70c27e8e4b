// Stand-in for Minecraft 1.21.1's SpawnGroup (class_1311), not the real enum: the spawn groups of entity types.
package net.minecraft;

public enum class_1311 {
    field_6302, field_6294, field_17715
}
