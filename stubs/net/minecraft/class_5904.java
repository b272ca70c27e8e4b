// Stand-in for Minecraft 1.21.1's TitleS2CPacket (class_5904), not the real class: shows a title.
package net.minecraft;

public record class_5904(class_2561 comp_2857) implements class_2596<Object> {
}
