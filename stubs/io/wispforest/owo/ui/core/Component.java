// Stand-in for owo-lib's Component, not the real interface: holds sizing, positioning, id, tooltip and mouse-down subscribers as given (no layout engine).
package io.wispforest.owo.ui.core;

import io.wispforest.owo.ui.event.MouseDown;
import io.wispforest.owo.util.EventSource;

import net.minecraft.class_2561;
import net.minecraft.class_332;

public abstract class Component {
    public Sizing horizontalSizing = Sizing.content();
    public Sizing verticalSizing = Sizing.content();
    public Positioning positioning;
    public String id;
    public class_2561 tooltip;
    private final EventSource<MouseDown> mouseDown = new EventSource<>();

    public Component sizing(Sizing horizontalSizing, Sizing verticalSizing) {
        this.horizontalSizing = horizontalSizing;
        this.verticalSizing = verticalSizing;
        return this;
    }

    public Component positioning(Positioning positioning) {
        this.positioning = positioning;
        return this;
    }

    public Component id(String id) {
        this.id = id;
        return this;
    }

    public Component tooltip(class_2561 tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public EventSource<MouseDown> mouseDown() {
        return mouseDown;
    }

    /** Draws what the player reads on this component; without layout every text sits at the origin. */
    public void draw(class_332 context, int mouseX, int mouseY, float partialTicks, float delta) {
    }

    // ── For the launcher: what the player reads on it, whether a click does anything, the click ──

    public String standInText() {
        return "";
    }

    public boolean standInClickable() {
        return !mouseDown.subscribers.isEmpty();
    }

    public void standInClick() {
        // Every subscriber hears the press, as owo's event stream calls them all.
        for (MouseDown subscriber : mouseDown.subscribers) subscriber.onMouseDown(0, 0, 0);
    }
}
