// Stand-in for Minecraft 1.21.1's HitResult (class_239), not the real class: where something was hit.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 field_1329;

    protected class_239(class_243 pos) {
        this.field_1329 = pos;
    }
}
