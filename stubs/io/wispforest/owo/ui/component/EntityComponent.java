// Stand-in for owo-lib's EntityComponent, not the real class: the entity shown, with scale and cursor-following held as given.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;

import net.minecraft.class_1297;

public class EntityComponent<E extends class_1297> extends Component {
    private final E entity;
    public float scale = 1;
    public boolean lookAtCursor = false;

    protected EntityComponent(E entity) {
        this.entity = entity;
    }

    public EntityComponent<E> scale(float scale) {
        this.scale = scale;
        return this;
    }

    public EntityComponent<E> lookAtCursor(boolean lookAtCursor) {
        this.lookAtCursor = lookAtCursor;
        return this;
    }

    @Override
    public String standInText() {
        return entity.method_5477().getString();
    }
}
