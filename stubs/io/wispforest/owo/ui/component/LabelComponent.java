// Stand-in for owo-lib's LabelComponent, not the real class: a text the player reads; drawn at the origin.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class LabelComponent extends Component {
    private class_2561 text;

    protected LabelComponent(class_2561 text) {
        this.text = text;
    }

    public LabelComponent text(class_2561 text) {
        this.text = text;
        return this;
    }

    public class_2561 text() {
        return text;
    }

    @Override
    public void draw(class_332 context, int mouseX, int mouseY, float partialTicks, float delta) {
        context.method_51439(class_310.method_1551().field_1772, text, 0, 0, 0xFFFFFFFF, false);
    }

    @Override
    public String standInText() {
        return text.getString();
    }
}
