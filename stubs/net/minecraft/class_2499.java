// Stand-in for Minecraft 1.21.1's NbtList (class_2499), not the real class: a list of NBT values.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2487 method_10602(int i) {
        return i >= 0 && i < size() && get(i) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }
}
