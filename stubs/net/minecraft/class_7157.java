// Stand-in for Minecraft 1.21.1's CommandRegistryAccess (class_7157), not the real interface: registry access handed
// to command registration (nothing is looked up through it here).
package net.minecraft;

public interface class_7157 {
}
