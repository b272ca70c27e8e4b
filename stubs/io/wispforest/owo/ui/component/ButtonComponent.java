// Stand-in for owo-lib's ButtonComponent, not the real class: a message and the action a press runs.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class ButtonComponent extends Component {
    private final class_2561 message;
    private final Consumer<ButtonComponent> onPress;

    protected ButtonComponent(class_2561 message, Consumer<ButtonComponent> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    @Override
    public void draw(class_332 context, int mouseX, int mouseY, float partialTicks, float delta) {
        // Draws only the message at the origin, with shadow; owo's button, a vanilla button
        // widget, also draws its background.
        context.method_51439(class_310.method_1551().field_1772, message, 0, 0, 0xFFFFFFFF, true);
    }

    @Override
    public String standInText() {
        return message.getString();
    }

    @Override
    public boolean standInClickable() {
        return true;
    }

    @Override
    public void standInClick() {
        super.standInClick();
        onPress.accept(this);
    }
}
