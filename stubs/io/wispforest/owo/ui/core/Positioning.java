// Stand-in for owo-lib's Positioning, not the real class: a relative position in percent, held as given.
package io.wispforest.owo.ui.core;

public record Positioning(int x, int y) {
    public static Positioning relative(int xPercent, int yPercent) {
        return new Positioning(xPercent, yPercent);
    }
}
