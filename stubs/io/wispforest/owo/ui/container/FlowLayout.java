// Stand-in for owo-lib's FlowLayout, not the real class: children in order, direction and gap held as given.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;

public class FlowLayout extends ParentComponent {
    public enum Algorithm { HORIZONTAL, VERTICAL }

    public final Algorithm algorithm;
    public int gap = 0;

    protected FlowLayout(Sizing horizontalSizing, Sizing verticalSizing, Algorithm algorithm) {
        this.algorithm = algorithm;
        sizing(horizontalSizing, verticalSizing);
    }

    public FlowLayout child(Component child) {
        children.add(child);
        return this;
    }

    public FlowLayout clearChildren() {
        children.clear();
        return this;
    }

    public FlowLayout gap(int gap) {
        this.gap = gap;
        return this;
    }
}
