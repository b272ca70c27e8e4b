// Stand-in for Fabric API's KeyBindingHelper, not the real class: the binding is live once made (its key listens), so registering hands it back.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Fabric API also lists the binding in the controls screen; this stub only returns it.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
