// Stand-in for owo-lib's BaseOwoScreen, not the real class: on init makes the adapter once and builds the root; render draws the tree.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.ParentComponent;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public abstract class BaseOwoScreen<R extends ParentComponent> extends class_437 {
    /** Public here (protected in owo) so the launcher can walk the tree. */
    public OwoUIAdapter<R> uiAdapter = null;

    protected BaseOwoScreen(class_2561 title) {
        super(title);
    }

    protected abstract OwoUIAdapter<R> createAdapter();

    protected abstract void build(R rootComponent);

    @Override
    protected void method_25426() {
        // A second init (the window resized) keeps the built tree, as owo does.
        if (this.uiAdapter != null) return;
        this.uiAdapter = createAdapter();
        build(this.uiAdapter.rootComponent);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.uiAdapter.render(context, mouseX, mouseY, delta);
    }
}
