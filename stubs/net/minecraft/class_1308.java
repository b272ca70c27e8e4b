// Stand-in for Minecraft 1.21.1's MobEntity (class_1308), not the real class: the living entities that are mobs
// (every spawned type and the villager), unlike players.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }
}
