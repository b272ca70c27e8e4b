// Stand-in for owo-lib's Insets, not the real class: four distances held as given.
package io.wispforest.owo.ui.core;

public record Insets(int top, int bottom, int left, int right) {
    public static Insets of(int inset) {
        return new Insets(inset, inset, inset, inset);
    }

    public static Insets of(int top, int bottom, int left, int right) {
        return new Insets(top, bottom, left, right);
    }
}
