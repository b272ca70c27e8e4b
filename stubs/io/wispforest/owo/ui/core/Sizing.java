// Stand-in for owo-lib's Sizing, not the real class: a sizing method and its value, held as given.
package io.wispforest.owo.ui.core;

public record Sizing(String method, int value) {
    public static Sizing content() {
        return new Sizing("content", 0);
    }

    public static Sizing fixed(int value) {
        return new Sizing("fixed", value);
    }

    public static Sizing fill(int percent) {
        return new Sizing("fill", percent);
    }
}
