// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657), not the real class: a named living entity with an
// inventory, eyes at 1.62 and the vanilla experience level.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final String profileName;
    public int field_7520;

    public class_1657(class_1937 world, String profileName) {
        super(class_1299.field_6097, world);
        this.profileName = profileName;
    }

    public class_1661 method_31548() { return inventory; }

    /**
     * Fixed here; in Minecraft sneaking lowers it.
     */
    @Override public float method_18381() { return 1.62f; }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(profileName); }

    /** Shows a message to this player: in the action bar when overlay, else in chat. */
    public void method_7353(class_2561 message, boolean overlay) {
    }
}
