/*
 * Plays input lines against the client and checks the HUD text, the /womconfig client command and
 * the screen opened on joining. Worldofmurloc.CONFIG is shared and saved to wom.json5, so
 * defaultConfig puts back the three options these tests change after each test; otherwise one
 * test's layout would leak into the next one's HUD output. mage() is the common setup: a class
 * with a full spell bar and resource.
 */
package org.syvovel.worldofmurloc;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_310;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.syvovel.worldofmurloc.client.screen.RaceSelectionScreen;
import org.syvovel.worldofmurloc.resource.ResourceType;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** HUD, the womconfig client command and the join screen. */
class ClientHudTest extends GameTest {
    private static final class_310 client = class_310.method_1551();

    @AfterEach
    void defaultConfig() {
        // The values restored here are the ones the other tests expect, for example MINIMAL would
        // drop the resource and level lines from every later HUD.
        Worldofmurloc.CONFIG.abilityOnRight(false);
        Worldofmurloc.CONFIG.showMcXp(false);
        Worldofmurloc.CONFIG.uiType(ModConfigModel.UI_TYPES.DEFAULT);
    }

    private void mage() {
        play("/wom selectRace HUMAN", "/wom selectClass MAGE", "tick");
        // Passing null to method_1507 closes whatever screen the choice left open before the HUD
        // is read.
        client.method_1507(null);
        // 1000 is more than the pool holds; the HUD then reads Mana 160 / 160, so the add stops at
        // the maximum.
        ModComponents.WOMRESOURCE.get(player).add(ResourceType.MANA, 1000);
    }

    @Test
    void hudShowsSlotsCooldownGcdResourceXpAndTheLastGain() {
        assertEquals("", play("hud"), "nothing before a class");
        mage();
        String out = play("hud");
        assertTrue(out.contains(" 1 Fireball\n") && out.contains(" 0 —\n") && out.contains("[hud] 4 4 Mana 160 / 160")
                && out.contains("Level 1  XP " + ModComponents.WOMDATA.get(player).getXp() + " / 100"), out);
        // Ten spell bar lines, as the abilityOnRight test reads them, plus the resource line and
        // the level line; MINIMAL drops those two and leaves 10.
        assertEquals(12, out.lines().count(), out);
        out = play("key 3", "tick 2", "hud");
        // The global cooldown puts a star on every slot, so Fireball is marked too although only
        // slot 3 was pressed.
        assertTrue(out.contains(" 3 Arcane Explosion 50s *") && out.contains(" 1 Fireball *"), out);
        assertFalse(play("tick 10", "hud").contains("*"), "the GCD is over");

        // Biome discovery gives 50 XP within 40 ticks; letting it land first keeps it out of the
        // measured kill gain.
        play("tick 40");  // the biome is discovered (+50 XP) before the kill
        int before = ModComponents.WOMDATA.get(player).getXp();
        spawnFaced("minecraft:zombie", 2);
        play("attack 1000", "tick");
        // The gain is read from the component, since the mob's random level changes the XP a kill
        // gives.
        int xp = ModComponents.WOMDATA.get(player).getXp() - before;
        assertTrue(play("hud").contains("[hud] 4 28 +" + xp + " XP"));
        // XpHudState sets 60 ticks on the gain and takes one off each later tick, so 59 ticks
        // leave 1 (shown) and the 60th leaves 0.
        assertTrue(play("tick 59", "hud").contains("+" + xp + " XP"), "still shown");
        assertFalse(play("tick", "hud").contains("+" + xp + " XP"), "gone 60 ticks later");
    }

    @Test
    void minimalLeavesOnlyTheSpellBar() {
        mage();
        assertTrue(play("/womconfig uiType MINIMAL").contains("[chat] uiType set to MINIMAL"));
        String out = play("hud");
        assertEquals(10, out.lines().count(), out);
        assertFalse(out.contains("Mana") || out.contains("Level"), out);
    }

    @Test
    void showMcXpAddsTheVanillaLevel() {
        mage();
        client.field_1724.field_7520 = 7;
        assertFalse(play("hud").contains("Minecraft level"));
        play("/womconfig showMcXp true");
        assertTrue(play("hud").contains(" / 100  (Minecraft level 7)"));
    }

    @Test
    void womconfigSavesOptionsAndRefusesUnknownOnes() throws Exception {
        mage();
        assertTrue(play("/womconfig abilityOnRight true").contains("[chat] abilityOnRight set to true"));
        assertTrue(play("hud").lines().limit(10).allMatch(l -> Integer.parseInt(l.split(" ")[1]) > 300), "right edge");
        Path file = Path.of(System.getProperty("fabric.configDir", "config"), "wom.json5");
        assertTrue(Files.readString(file).contains("\"abilityOnRight\": true"));
        // createAndLoad reads the file again, so this checks what was saved rather than the shared
        // CONFIG.
        assertTrue(ModConfig.createAndLoad().abilityOnRight(), "still set after a restart");

        // An unknown option, a bad boolean and a bad enum value each print one line and change
        // nothing.
        String out = play("/womconfig colour true", "/womconfig showMcXp maybe", "/womconfig uiType FANCY");
        assertEquals(3, out.lines().count(), out);
        assertTrue(out.contains("Invalid value FANCY for uiType"), out);
        assertFalse(Worldofmurloc.CONFIG.showMcXp());
        assertEquals(ModConfigModel.UI_TYPES.DEFAULT, Worldofmurloc.CONFIG.uiType());
    }

    @Test
    void joiningWithoutRaceOrClassOpensRaceSelectionOnly() {
        assertInstanceOf(RaceSelectionScreen.class, client.field_1755);
        play("/wom selectRace DWARF");
        client.method_1507(null);
        // Invoking the JOIN event runs the join listeners again as if the player had rejoined; the
        // screen is closed first so a reopened one can be seen.
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.field_1724.field_3944, null, client);
        assertInstanceOf(RaceSelectionScreen.class, client.field_1755, "class still missing");
        play("/wom selectClass PALADIN");
        client.method_1507(null);
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.field_1724.field_3944, null, client);
        assertNull(client.field_1755);
    }
}
