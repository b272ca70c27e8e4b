// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (class_746), not the real class: the client's own player, a
// separate object whose components are filled only through sync.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944;

    public class_746(class_638 world, class_634 networkHandler, String profileName) {
        super(world, profileName);
        this.field_3944 = networkHandler;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        standin.StandInGame.print((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }
}
