// Stand-in for Minecraft 1.21.1's DrawContext (class_332), not the real class: records each text drawn, with its place, on a 427 x 240 screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(String text, int x, int y, int color) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        drawn.add(new Drawn(text, x, y, color));
        return x + textRenderer.method_1727(text);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored; only text and place are recorded.
        return method_25303(textRenderer, text.getString(), x, y, color);
    }

    public int method_51421() {
        return 427;
    }

    public int method_51443() {
        return 240;
    }
}
