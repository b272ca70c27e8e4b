// Stand-in for Cardinal Components API 6's ComponentRegistry, not the real class: component keys by id; an id that
// fabric.mod.json does not declare under custom."cardinal-components" is refused.
package org.ladysnake.cca.api.v3.component;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.class_2960;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();
    private static Set<String> declared;

    private ComponentRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        if (!declaredIds().contains(id.toString())) {
            throw new IllegalStateException("Component " + id + " is not declared under custom.\"cardinal-components\" in fabric.mod.json");
        }
        // type is ignored here; the library throws when an id comes back with another component
        // class.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, k -> new ComponentKey<>(k));
    }

    public static Stream<ComponentKey<?>> stream() { return KEYS.values().stream(); }

    private static Set<String> declaredIds() {
        if (declared == null) {
            declared = new HashSet<>();
            // Only the first fabric.mod.json found is read, not each loaded mod's metadata.
            var in = ComponentRegistry.class.getClassLoader().getResourceAsStream("fabric.mod.json");
            if (in == null) throw new IllegalStateException("fabric.mod.json not on the classpath");
            try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject custom = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("custom");
                if (custom != null && custom.has("cardinal-components")) {
                    for (JsonElement e : custom.getAsJsonArray("cardinal-components")) declared.add(e.getAsString());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return declared;
    }
}
