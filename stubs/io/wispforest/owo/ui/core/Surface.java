// Stand-in for owo-lib's Surface, not the real interface: a flat ARGB colour held as given (0 = none).
package io.wispforest.owo.ui.core;

public record Surface(int color) {
    public static final Surface BLANK = new Surface(0);

    public static Surface flat(int color) {
        return new Surface(color);
    }
}
