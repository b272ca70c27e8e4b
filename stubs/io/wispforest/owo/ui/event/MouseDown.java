// Stand-in for owo-lib's MouseDown event, not the real interface: a press on a component; true marks it handled.
package io.wispforest.owo.ui.event;

@FunctionalInterface
public interface MouseDown {
    boolean onMouseDown(double mouseX, double mouseY, int button);
}
