// Stand-in for Minecraft 1.21.1's Screen (class_437), not the real class: title, client and size; init, render, Escape and close as the game calls them.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    /** init(client, width, height): the game calls it when the screen is set. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** renderBackground: draws no text, so the stand-in records nothing. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** keyPressed: Escape closes the screen where it allows it. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Escape is handled; the game also moves focus with Tab and arrows.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE && method_25422()) {
            method_25419();
            return true;
        }
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25422() {
        return true;
    }

    public boolean method_25421() {
        return true;
    }
}
