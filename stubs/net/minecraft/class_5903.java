// Stand-in for Minecraft 1.21.1's SubtitleS2CPacket (class_5903), not the real class: shows a subtitle.
package net.minecraft;

public record class_5903(class_2561 comp_2854) implements class_2596<Object> {
}
