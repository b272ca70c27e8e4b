// Stand-in for Fabric API's PayloadTypeRegistry, not the real class: the codec of each client-to-server payload id.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import java.util.HashMap;
import java.util.Map;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() { return PLAY_C2S; }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.containsKey(id.comp_2242())) throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
        codecs.put(id.comp_2242(), codec);
    }

    /** The codec registered for id; an unregistered type throws, as the real networking does. */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> class_9139<? super B, T> codecFor(class_8710.class_9154<T> id) {
        var codec = codecs.get(id.comp_2242());
        if (codec == null) throw new IllegalArgumentException("Payload type " + id.comp_2242() + " is not registered");
        return (class_9139<? super B, T>) codec;
    }
}
