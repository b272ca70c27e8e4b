// Stand-in for owo-lib's Components, not the real class: makes the components the screens use.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Sizing;

import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class Components {
    public static LabelComponent label(class_2561 text) {
        return new LabelComponent(text);
    }

    public static ButtonComponent button(class_2561 message, Consumer<ButtonComponent> onPress) {
        return new ButtonComponent(message, onPress);
    }

    public static TextureComponent texture(class_2960 texture, int u, int v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        // The u, v and texture size are dropped here; owo's texture component keeps them to cut
        // the region from the texture.
        TextureComponent component = new TextureComponent(texture);
        component.sizing(Sizing.fixed(regionWidth), Sizing.fixed(regionHeight));
        return component;
    }

    public static <E extends class_1297> EntityComponent<E> entity(Sizing sizing, E entity) {
        EntityComponent<E> component = new EntityComponent<>(entity);
        component.sizing(sizing, sizing);
        return component;
    }
}
