// Stand-in for owo-lib's ParentComponent, not the real interface: children plus surface, padding and alignments held as given.
package io.wispforest.owo.ui.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

public abstract class ParentComponent extends Component {
    protected final List<Component> children = new ArrayList<>();
    public Surface surface = Surface.BLANK;
    public Insets padding = Insets.of(0);
    public HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;
    public VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

    public List<Component> children() {
        return children;
    }

    public ParentComponent surface(Surface surface) {
        this.surface = surface;
        return this;
    }

    public ParentComponent padding(Insets padding) {
        this.padding = padding;
        return this;
    }

    public ParentComponent horizontalAlignment(HorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
        return this;
    }

    public ParentComponent verticalAlignment(VerticalAlignment alignment) {
        this.verticalAlignment = alignment;
        return this;
    }

    /** The first descendant, depth first, with this id and class; null when there is none. */
    public <T extends Component> T childById(Class<T> expectedClass, String id) {
        for (Component child : children) {
            if (id.equals(child.id) && expectedClass.isInstance(child)) return expectedClass.cast(child);
            if (child instanceof ParentComponent parent) {
                T found = parent.childById(expectedClass, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only the children are drawn here. The surface is stored but never painted, while owo-lib's
     * parent components draw their surface before their children.
     */
    @Override
    public void draw(class_332 context, int mouseX, int mouseY, float partialTicks, float delta) {
        for (Component child : children) child.draw(context, mouseX, mouseY, partialTicks, delta);
    }
}
