// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661), not the real class: the 36-slot main inventory.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);

    /** Puts the stack into the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        // Never merges into matching stacks, unlike Minecraft.
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
