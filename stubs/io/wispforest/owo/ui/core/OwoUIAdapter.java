// Stand-in for owo-lib's OwoUIAdapter, not the real class: makes a screen's root component and draws it.
package io.wispforest.owo.ui.core;

import java.util.function.BiFunction;

import net.minecraft.class_332;
import net.minecraft.class_437;

public class OwoUIAdapter<R extends ParentComponent> {
    public final R rootComponent;

    private OwoUIAdapter(R rootComponent) {
        this.rootComponent = rootComponent;
    }

    public static <R extends ParentComponent> OwoUIAdapter<R> create(class_437 screen, BiFunction<Sizing, Sizing, R> rootComponentMaker) {
        // The root fills the screen, as owo's adapter sizes it.
        return new OwoUIAdapter<>(rootComponentMaker.apply(Sizing.fill(100), Sizing.fill(100)));
    }

    public void render(class_332 context, int mouseX, int mouseY, float partialTicks) {
        rootComponent.draw(context, mouseX, mouseY, partialTicks, partialTicks);
    }
}
