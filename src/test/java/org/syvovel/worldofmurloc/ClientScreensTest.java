/*
 * Drives the mod's screens the way a player does, with key, click and screen lines, then checks
 * the open screen in client.field_1755 and the player's components. It covers race and class
 * selection, binding spells from the spellbook and the main menu, the quest tab, key presses held
 * while a screen is open, and the client renderer and datagen registration. chooseAndCloseScreen
 * gives a test a chosen race and class with no screen open, since an open screen holds back key
 * presses.
 */
package org.syvovel.worldofmurloc;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;
import org.syvovel.worldofmurloc.client.WorldofmurlocDataGenerator;
import org.syvovel.worldofmurloc.client.screen.ClassSelectionScreen;
import org.syvovel.worldofmurloc.client.screen.MainMenuScreen;
import org.syvovel.worldofmurloc.client.screen.RaceSelectionScreen;
import org.syvovel.worldofmurloc.client.screen.SpellbookScreen;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.player.Race;
import org.syvovel.worldofmurloc.resource.ResourceType;

import static org.junit.jupiter.api.Assertions.*;

/** The screens as the player uses them: keys, `screen` to read, `click` to press. */
class ClientScreensTest extends GameTest {
    private static final class_310 client = class_310.method_1551();

    private void chooseAndCloseScreen(String race, String cls) {
        play("/wom selectRace " + race, "/wom selectClass " + cls);
        // Without this the screen left by the choice stays open and a later key press only waits.
        client.method_1507(null);
    }

    @Test
    void raceSelectionListsTheFactionsRacesAndSendsTheChoice() {
        assertInstanceOf(RaceSelectionScreen.class, client.field_1755, "opened on joining");
        play("key ESC");
        assertInstanceOf(RaceSelectionScreen.class, client.field_1755, "Escape does not close it");
        // Clicking a faction switches the listed races; only Horde races should remain.
        String out = play("click Horde", "screen");
        assertTrue(out.contains("Orc <click>") && out.contains("Tauren") && out.contains("Troll") && out.contains("Blood Elf"), out);
        assertFalse(out.contains("Human"), out);
        // Rendering into a new class_332 records every drawn text in its drawn list, which checks
        // the render path itself and not only the screen dump.
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        assertTrue(context.drawn.stream().anyMatch(d -> d.text().equals("Troll")), "render draws the labels");
        assertTrue(play("click Orc").contains("[chat] Your race is now Orc."));
        assertEquals(Race.ORC, ModComponents.WOMDATA.get(player).getRace());
        // Choosing a race moves straight on to class selection.
        assertInstanceOf(ClassSelectionScreen.class, client.field_1755);
    }

    @Test
    void classSelectionPreviewsThenConfirmsAndCloses() {
        play("click Alliance", "click Gnome", "key ESC");
        assertInstanceOf(ClassSelectionScreen.class, client.field_1755, "Escape does not close it");
        String out = play("click MAGE", "screen");
        assertTrue(out.contains("    Mage\n") && out.contains("Strength - 2 Agility - 1 Stamina - 2 Intellect - 6"), out);
        // Clicking a class only previews it; the choice is made by the confirm button below.
        assertEquals(PlayerClass.NONE, ModComponents.WOMDATA.get(player).getPlayerClass(), "a preview chooses nothing");
        assertTrue(play("click Choose This Class").contains("[chat] Your class is now Mage."));
        assertEquals(PlayerClass.MAGE, ModComponents.WOMDATA.get(player).getPlayerClass());
        assertNull(client.field_1755);
    }

    @Test
    void spellbookBindsTheClickedSpellToTheSelectedSlot() {
        chooseAndCloseScreen("ORC", "MAGE");
        // Keys act on the next tick, so the tick is needed before the spellbook is open.
        String out = play("key B", "tick", "screen");
        assertInstanceOf(SpellbookScreen.class, client.field_1755);
        assertTrue(out.contains("2. Frostbolt") && out.contains("Arcane Missiles\n            Class spell"), out);
        // Slots are shown from 1, so "2." is index 1 in the component, as checked below.
        assertTrue(play("click 2. Frostbolt", "screen").contains("Selected: Class slot 2"));
        // Two ticks let the bind request be handled and the book close.
        play("click Arcane Missiles Class spell", "tick 2");
        assertNull(client.field_1755, "binding closes the book");
        assertEquals("mage_arcane_missiles", ModComponents.WOMSPELLS.get(player).getSlotSpell(1).getId());
        assertTrue(play("key B", "tick", "screen").contains("2. Arcane Missiles"));
        play("click Close");
        assertNull(client.field_1755);
    }

    @Test
    void mainMenuShowsCharacterBindsInSkillsAndListsQuests() {
        chooseAndCloseScreen("HUMAN", "WARRIOR");
        standin.StandInGame.face(standin.StandInGame.spawn("spawn", "minecraft:villager", "0", "0", "2", "minecraft:farmer"));
        // Sneaking and using the farmer accepts the wheat quest, and 20 ticks let its progress
        // count the 10 wheat before the menu opens.
        play("sneak on", "use", "give minecraft:wheat 10", "tick 20", "key C", "tick");
        assertInstanceOf(MainMenuScreen.class, client.field_1755);
        String out = play("screen");
        for (String s : new String[]{"Strength\n            6", "Armor: ", "Damage reduction: ", "Level\n            1",
                "Race\n            Human", "Class\n            Warrior", "XP\n            "}) {
            assertTrue(out.contains(s), s + "\n" + out);
        }
        out = play("click Skills", "screen");
        assertTrue(out.contains("Thunder Clap") && out.contains("Requires level 8"), "locked spells are shown");
        // Selecting the empty slot 5 card and then a spell binds it to index 4.
        play("click 5. —", "click Slam CD", "tick 2");
        assertEquals("warrior_slam", ModComponents.WOMSPELLS.get(player).getSlotSpell(4).getId());
        // A spell whose level is not reached is listed but offers nothing to click.
        assertEquals("# nothing to click: Execute", play("click Execute"), "a locked card binds nothing");
        out = play("click Quests", "screen");
        // The bar has 16 cells; 10 / 64 of 16 is 2.5, shown as two filled cells.
        assertTrue(out.contains("Active: 1 · Ready: 0") && out.contains("! Wheat Harvest")
                && out.contains("[██░░░░░░░░░░░░░░]") && out.contains("10 / 64"), out);
    }

    @Test
    void keysCastOpenScreensAndWaitWhilePaused() {
        client.method_1507(null);
        play("key C", "tick");
        // With no race the character key opens race selection instead of the main menu.
        assertInstanceOf(RaceSelectionScreen.class, client.field_1755, "no race: race selection");
        chooseAndCloseScreen("ORC", "MAGE");
        ModComponents.WOMRESOURCE.get(player).add(ResourceType.MANA, 1000);
        play("key 1");
        client.method_1507(new SpellbookScreen(client.field_1724));
        // While the spellbook is open the press is held, and casting only starts once the screen
        // is closed.
        assertFalse(play("tick 2").contains("Casting"), "paused: the press waits");
        client.method_1507(null);
        assertTrue(play("tick 2").contains("[actionbar] Casting Fireball..."));
        play("key C", "tick");
        assertInstanceOf(MainMenuScreen.class, client.field_1755);
        // Escape closes the main menu, so the B key can open the spellbook after it.
        play("key ESC", "key B", "tick");
        assertInstanceOf(SpellbookScreen.class, client.field_1755);
    }

    @Test
    void projectileRendererIsRegisteredAndDatagenMakesOneEmptyPack() {
        assertTrue(EntityRendererRegistry.FACTORIES.containsKey(ModEntities.SPELL_PROJECTILE));
        FabricDataGenerator generator = new FabricDataGenerator();
        new WorldofmurlocDataGenerator().onInitializeDataGenerator(generator);
        // The datagen entrypoint must add exactly one pack.
        assertEquals(1, generator.packs.size());
    }
}
