// Stand-in for Minecraft 1.21.1's TextRenderer (class_327), not the real class: every character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        // Fixed width per character, unlike the game's glyph widths.
        return text.length() * 6;
    }
}
