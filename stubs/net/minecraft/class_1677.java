// Stand-in for Minecraft 1.21.1's SmallFireballEntity (class_1677), not the real class: a projectile that moves by
// its velocity each tick, collides with the first living entity other than its owner on its path and is discarded
// after 100 ticks without a hit.
package net.minecraft;

public class class_1677 extends class_1297 {
    private class_1297 owner;

    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    protected void method_7488(class_239 hitResult) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        double grow = method_17681() / 2.0;
        // Ignores blocks, unlike Minecraft, where hitting a block also ends the fireball.
        for (class_1297 e : method_37908().method_8335(this, new class_238(from.field_1352, from.field_1351, from.field_1350,
                to.field_1352, to.field_1351, to.field_1350).method_1014(grow + 2))) {
            if (e instanceof class_1309 && e != owner && e.method_5805() && e.method_5829().method_1014(grow).method_993(from, to)) {
                method_7488(new class_3966(e));
                if (method_31481()) return;
            }
        }
        method_33574(to);
        if (field_6012 >= 100) method_31472();
    }
}
