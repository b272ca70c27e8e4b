// Stand-in for Minecraft 1.21.1's RenderTickCounter (class_9779), not the real interface: the HUD callback receives one; nothing reads it.
package net.minecraft;

public interface class_9779 {
    class_9779 field_51955 = new class_9779() {
    };
}
