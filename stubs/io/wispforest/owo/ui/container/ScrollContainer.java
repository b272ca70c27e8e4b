// Stand-in for owo-lib's ScrollContainer, not the real class: wraps one child; no scrolling, the scrollbar width held as given.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;

public class ScrollContainer<C extends Component> extends ParentComponent {
    public int scrollbarThiccness = 3;

    protected ScrollContainer(Sizing horizontalSizing, Sizing verticalSizing, C child) {
        sizing(horizontalSizing, verticalSizing);
        children.add(child);
    }

    public ScrollContainer<C> scrollbarThiccness(int scrollbarThiccness) {
        this.scrollbarThiccness = scrollbarThiccness;
        return this;
    }
}
