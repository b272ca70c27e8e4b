// Stand-in for Minecraft 1.21.1's ServerPlayNetworkHandler (class_3244), not the real class: what it sends reaches
// the player's screen, printed as [title] and [subtitle] lines.
package net.minecraft;

import standin.StandInGame;

public class class_3244 {
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    /**
     * Other packets, fade timings too, are dropped.
     */
    public void method_14364(class_2596<?> packet) {
        if (packet instanceof class_5904 title) StandInGame.print("[title] " + title.comp_2857().getString());
        else if (packet instanceof class_5903 subtitle) StandInGame.print("[subtitle] " + subtitle.comp_2854().getString());
    }
}
