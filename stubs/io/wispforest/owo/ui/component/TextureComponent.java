// Stand-in for owo-lib's TextureComponent, not the real class: the texture id and region, held as given; draws no text.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;

import net.minecraft.class_2960;

public class TextureComponent extends Component {
    private final class_2960 texture;

    protected TextureComponent(class_2960 texture) {
        this.texture = texture;
    }

    @Override
    public String standInText() {
        return texture.toString();
    }
}
