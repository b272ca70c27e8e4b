/*
 * Checks the startup wiring against fabric.mod.json read from the classpath: the mod id, the four
 * entrypoint kinds, that the declared component ids match the registered component keys, and that
 * the joined player carries every one. A second test checks that a config change is written to
 * wom.json5 at once and read back by a new load.
 */
package org.syvovel.worldofmurloc;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ModStartTest extends GameTest {

    @Test
    void entrypointsAndComponentIdsFromFabricModJson() {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("wom", mod.get("id").getAsString());
        for (String kind : new String[]{"main", "client", "fabric-datagen", "cardinal-components"}) {
            assertTrue(mod.getAsJsonObject("entrypoints").has(kind), kind);
        }
        Set<String> declared = new HashSet<>();
        mod.getAsJsonObject("custom").getAsJsonArray("cardinal-components").forEach(e -> declared.add(e.getAsString()));
        Set<String> keys = ComponentRegistry.stream().map(ComponentKey::getId).map(class_2960::toString).collect(Collectors.toSet());
        // Set equality fails both on a declared id with no registered key and on a registered key
        // that is not declared.
        assertEquals(declared, keys);
        // the joined player got every component from the cardinal-components entrypoint
        ComponentRegistry.stream().forEach(key -> assertTrue(key.isProvidedBy(player), key.getId().toString()));
        assertNotNull(Worldofmurloc.CONFIG);
    }

    @Test
    void configFileIsWrittenThenReadBack() throws Exception {
        Path file = Path.of(System.getProperty("fabric.configDir", "config"), "wom.json5");
        assertTrue(Files.exists(file));
        Worldofmurloc.CONFIG.uiType(ModConfigModel.UI_TYPES.MINIMAL);
        try {
            // The file is read right after the setter, so a change must be saved as soon as it is
            // made.
            assertTrue(Files.readString(file).contains("MINIMAL"));
            assertEquals(ModConfigModel.UI_TYPES.MINIMAL, ModConfig.createAndLoad().uiType());
        } finally {
            // Restored in finally so a failed assertion cannot leave MINIMAL in the shared config
            // for later tests.
            Worldofmurloc.CONFIG.uiType(ModConfigModel.UI_TYPES.DEFAULT);
        }
    }
}
