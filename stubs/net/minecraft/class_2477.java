// Stand-in for Minecraft 1.21.1's Language (class_2477), not the real class: the key -> text table read from every
// assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> table = new HashMap<>();

    public static synchronized class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            instance.loadAll();
        }
        return instance;
    }

    public String method_48307(String key) { return table.getOrDefault(key, key); }

    private void loadAll() {
        try {
            ClassLoader loader = class_2477.class.getClassLoader();
            Enumeration<URL> roots = loader.getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Lang files inside jars are skipped, unlike the game, which reads each resource
                // pack's.
                if (!"file".equals(root.getProtocol())) continue;
                File[] namespaces = new File(root.toURI()).listFiles(File::isDirectory);
                if (namespaces == null) continue;
                for (File ns : namespaces) {
                    URL lang = loader.getResource("assets/" + ns.getName() + "/lang/en_us.json");
                    if (lang == null) continue;
                    try (var reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        json.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            // One bad file fails all loading, where the game logs and skips it.
            throw new IllegalStateException("language files unreadable", e);
        }
    }
}
