// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222), not the real class: the server's player, whose
// messages print as [chat] or [actionbar] lines.
package net.minecraft;

import standin.StandInGame;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(class_3218 world, String profileName) {
        super(world, profileName);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        // Printed here; the game sends it as a packet.
        StandInGame.print((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }
}
