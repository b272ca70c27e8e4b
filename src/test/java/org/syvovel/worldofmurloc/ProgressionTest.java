/*
 * Checks character progress: race and class choice and their sync to the client, refused choices,
 * mob levels with scaled health, XP from kills by mob kind and level gap, level-up carry-over with
 * the new spell slotted, and one-time biome discovery XP. Server state is read through player,
 * while client state is read from the client player's components, so an assertion on those shows
 * that the value was synced.
 */
package org.syvovel.worldofmurloc;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;
import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.network.SpellNetworking;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.player.Race;
import org.syvovel.worldofmurloc.resource.ResourceType;

import static org.junit.jupiter.api.Assertions.*;

class ProgressionTest extends GameTest {

    @Test
    void raceAndClassChoiceReachesTheClientThroughSync() {
        play("/wom selectRace ORC", "/wom selectClass WARRIOR");
        // Read from the client player, so these values can only have arrived through sync.
        PlayerComponent client = ModComponents.WOMDATA.get(class_310.method_1551().field_1724);
        assertEquals(Race.ORC, client.getRace());
        assertEquals(PlayerClass.WARRIOR, client.getPlayerClass());
        assertEquals(PlayerClass.WARRIOR.getStrength(), client.getStats().getStrength());
        assertEquals(PlayerClass.WARRIOR.getSpirit(), client.getStats().getSpirit());
        assertEquals("warrior_heroic_strike", ModComponents.WOMSPELLS.get(class_310.method_1551().field_1724).getSlotSpell(0).getId());
    }

    @Test
    void noneUnknownAndSecondChoicesAreRefused() {
        String out = play("/wom selectRace NONE", "/wom selectRace MURLOC", "/wom selectClass NONE", "/wom selectClass BARD");
        // NONE is refused with the same message as an unknown name; all four commands print an
        // Unknown line.
        assertEquals(4, out.lines().filter(l -> l.startsWith("[chat] Unknown")).count(), out);
        assertFalse(ModComponents.WOMDATA.get(player).hasChosenRace());
        play("/wom selectRace HUMAN", "/wom selectClass MAGE");
        out = play("/wom selectRace ORC", "/wom selectClass WARRIOR");
        assertTrue(out.contains("already chosen your race") && out.contains("already chosen your class"), out);
        // The second choices are refused and the first ones stay.
        assertEquals(Race.HUMAN, ModComponents.WOMDATA.get(player).getRace());
        assertEquals(PlayerClass.MAGE, ModComponents.WOMDATA.get(player).getPlayerClass());
    }

    @Test
    void spawnedMobGetsLevelNameAndScaledHealth() {
        class_1309 zombie = spawnFaced("minecraft:zombie", 2);
        int level = ModComponents.WOMMOBS.get(zombie).getLevel();
        assertTrue(level >= 1 && level <= 5);
        assertTrue(zombie.method_5477().getString().startsWith("[Lv." + level + "] "));
        // Max health is 20 times (1 + 0.15 per level above 1), for example level 3 gives 20 × 1.3
        // = 26.
        assertEquals(20 * (1 + (level - 1) * 0.15), zombie.method_5996(class_5134.field_23716).method_6201(), 1e-6);
        // Health equals the scaled maximum, so the mob starts full after scaling.
        assertEquals(zombie.method_6063(), zombie.method_6032(), 1e-6);
        assertFalse(player.method_16914(), "the player is no mob");
        assertEquals(20, player.method_6063(), 1e-6);
    }

    @Test
    void killsGiveXpByTierAndLevelDifference() {
        PlayerComponent data = ModComponents.WOMDATA.get(player);
        ModComponents.WOMMOBS.get(spawnFaced("minecraft:zombie", 2)).setLevel(1);
        assertTrue(play("attack 1000").contains("[actionbar] +15 XP"));
        ModComponents.WOMMOBS.get(spawnFaced("minecraft:cow", 2)).setLevel(1);
        assertTrue(play("attack 1000").contains("[actionbar] +5 XP"));
        spawnFaced("minecraft:bat", 2);
        play("attack 1000");
        // Level 1 zombie 15 plus level 1 cow 5 makes 20; the bat, at whatever level it rolled,
        // added nothing.
        assertEquals(20, data.getXp());

        // With the 20 already earned this makes 1500, the sum of the 100 to 500 needed for levels
        // 1 to 5, so the player reaches level 6 with 0 XP over.
        data.addXp(100 + 200 + 300 + 400 + 500 - 20);
        assertEquals(6, data.getLvl());
        ModComponents.WOMMOBS.get(spawnFaced("minecraft:zombie", 2)).setLevel(1);
        // A level 6 player gets nothing for a level 1 mob, and the XP stays 0.
        assertTrue(play("attack 1000").contains("too weak to give XP"));
        assertEquals(0, data.getXp());
    }

    @Test
    void arcaneShotKillIsCreditedToTheHunter() {
        play("/wom selectRace HUMAN", "/wom selectClass HUNTER", "tick");
        ModComponents.WOMRESOURCE.get(player).add(ResourceType.FOCUS, 100);
        // At 1 health one hit of the slot 0 shot kills the bat; the XP message only appears if the
        // projectile's kill counts for the hunter.
        spawnFaced("minecraft:bat", 3).method_6033(1);
        SpellNetworking.sendCast(0);
        assertTrue(play("tick 10").contains("too weak to give XP"), "the kill is credited to the hunter");
    }

    @Test
    void levelUpCarriesTheRestOverAndSlotsTheNewSpell() {
        play("/wom selectRace HUMAN", "/wom selectClass WARLOCK", "tick");
        PlayerComponent data = ModComponents.WOMDATA.get(player);
        int intellect = data.getStats().getIntellect();
        data.addXp(250);
        assertEquals(2, data.getLvl());
        // 250 XP at level 1: 100 is used for the level, 150 carries over, and level 2 needs 200.
        assertEquals(150, data.getXp());
        assertEquals(200, data.getXpForNewLevel());
        // The level-up message is printed by addXp outside play, so the whole output is searched.
        assertTrue(output().contains("[chat] Level up! You are now level 2. Next level in 200 XP."));
        assertEquals("warlock_soul_harvest", ModComponents.WOMSPELLS.get(player).getSlotSpell(2).getId());
        // Max mana at level 2 is 100 plus 10 per intellect plus 5.
        assertEquals(100 + intellect * 10 + 5, ModComponents.WOMRESOURCE.get(player).getMax(ResourceType.MANA), 1e-6);
        assertEquals(2, ModComponents.WOMDATA.get(class_310.method_1551().field_1724).getLvl());
    }

    @Test
    void newBiomeGivesTitleChatAndXpOnce() {
        String out = play("biome minecraft:dark_forest", "tick 40");
        assertTrue(out.contains("[title]"), out);
        assertTrue(out.contains("[subtitle] Discovered: Dark Forest"), out);
        assertTrue(out.contains("[chat] You discovered Dark Forest! +50 XP"), out);
        assertEquals(50, ModComponents.WOMDATA.get(player).getXp());
        // After discovery, another 80 ticks in the same biome print nothing and give no more XP.
        assertEquals("", play("tick 80"));
        assertEquals(50, ModComponents.WOMDATA.get(player).getXp());
    }

    private static String output() {
        // Joins all output since this test's player joined, unlike play, which returns only what
        // its own lines printed.
        return String.join("\n", standin.StandInGame.OUTPUT);
    }
}
