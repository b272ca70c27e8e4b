/*
 * Casts and binds go through SpellNetworking payloads, the same path key presses take, and a tick
 * lets the server handle each one. The tests cover rage gain and cost, direct, area and projectile
 * damage, damage over time, a timed heal and its interruption, the order of cast checks, bind
 * refusals, and resources read back from NBT. joinNewPlayer is called mid-test to start over with
 * a new player in an empty world.
 */
package org.syvovel.worldofmurloc;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1677;
import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;
import org.syvovel.worldofmurloc.component.PlayerResourceComponent;
import org.syvovel.worldofmurloc.component.PlayerSpellComponent;
import org.syvovel.worldofmurloc.network.SpellNetworking;
import org.syvovel.worldofmurloc.resource.ResourceType;
import standin.StandInGame;

import static org.junit.jupiter.api.Assertions.*;

/** Casts and binds go through SpellNetworking's payloads, the path the keys take. */
class SpellsTest extends GameTest {

    private PlayerResourceComponent chooseClass(String cls, boolean fillMana) {
        play("/wom selectRace HUMAN", "/wom selectClass " + cls, "tick");
        PlayerResourceComponent resource = ModComponents.WOMRESOURCE.get(player);
        // 1000 mana fills any pool, as the HUD test shows the add stopping at the maximum.
        if (fillMana) resource.add(ResourceType.MANA, 1000);
        return resource;
    }

    private static String cast(int slot) {
        SpellNetworking.sendCast(slot);
        // One tick handles the cast payload; the output of that tick is returned.
        return play("tick");
    }

    @Test
    void warriorGainsRageInCombatAndPaysForSlam() {
        PlayerResourceComponent rage = chooseClass("WARRIOR", false);
        class_1309 zombie = spawnFaced("minecraft:zombie", 2);
        assertTrue(cast(2).contains("[actionbar] Not enough"), "no rage yet");
        play("attack 1");
        assertEquals(10, rage.get(ResourceType.RAGE), 0.1);
        player.method_5643(new class_1282("mob", zombie), 1);
        // An attack gives 10 rage and taking a hit gives 5, making 15.
        assertEquals(15, rage.get(ResourceType.RAGE), 0.1);
        float before = zombie.method_6032();
        cast(2);
        play("tick 2");
        assertTrue(zombie.method_6032() < before, "Slam hit");
        // Slam costs 10, leaving 5 of the 15.
        assertEquals(5, rage.get(ResourceType.RAGE), 0.2);
    }

    @Test
    void directDamageAreaAndProjectileReachTheirTargets() {
        chooseClass("PALADIN", true);
        // Spawned at x 1 beside the aim line, so only the faced zombie is the target.
        class_1309 offAim = (class_1309) StandInGame.spawn("spawn", "minecraft:zombie", "1", "0", "2");
        class_1309 zombie = spawnFaced("minecraft:zombie", 4);
        float before = zombie.method_6032();
        cast(0);
        assertEquals(before - 10, zombie.method_6032(), 1e-4, "Judgment");
        assertEquals(offAim.method_6063(), offAim.method_6032(), 1e-4, "only the entity on the aim line is the target");

        joinNewPlayer();
        chooseClass("DEATH_KNIGHT", false).add(ResourceType.RUNIC, 100);
        zombie = spawnFaced("minecraft:zombie", 3);
        before = zombie.method_6032();
        cast(0);
        assertEquals(before - 11, zombie.method_6032(), 1e-4, "Blood Strike gets the faced target from the cast");

        joinNewPlayer();
        chooseClass("MAGE", true);
        class_1309 near = spawnFaced("minecraft:zombie", 2);
        // Placed beside the player at z 0, not in front of it, yet the area spell still hits it.
        class_1309 side = (class_1309) StandInGame.spawn("spawn", "minecraft:zombie", "2", "0", "0");
        float nearBefore = near.method_6032(), sideBefore = side.method_6032();
        cast(2);
        assertTrue(near.method_6032() < nearBefore && side.method_6032() < sideBefore, "Arcane Explosion hits all around");

        joinNewPlayer();
        chooseClass("SHAMAN", true);
        class_1309 far = spawnFaced("minecraft:zombie", 12);
        before = far.method_6032();
        cast(0);
        // Lightning Bolt has a 30 tick cast time, so the projectile only exists after that; 20
        // more ticks let it cross the 12 blocks and deal 12.
        play("tick 30");
        assertTrue(StandInGame.world.getEntities().stream().anyMatch(e -> e instanceof class_1677), "Lightning Bolt flies");
        play("tick 20");
        assertEquals(before - 12, far.method_6032(), 1e-4, "Lightning Bolt hit");
    }

    @Test
    void damageOverTimeKeepsPulsingThenStops() {
        chooseClass("PRIEST", true);
        class_1309 zombie = spawnFaced("minecraft:zombie", 4);
        // 500 health lets the zombie take all 18 pulses without dying.
        zombie.method_5996(net.minecraft.class_5134.field_23716).method_6192(500);
        zombie.method_6033(500);
        cast(1);
        float afterFirst = zombie.method_6032();
        // The first 2.5 pulse lands on the cast tick.
        assertEquals(497.5, afterFirst, 1e-4, "first pulse");
        play("tick 40");
        assertEquals(afterFirst - 4 * 2.5, zombie.method_6032(), 1e-4, "a pulse every 10 ticks");
        play("tick 200");
        // 240 ticks after the cast give only 18 pulses (45 damage), so the effect ends after 180
        // ticks at one pulse per 10.
        assertEquals(500 - 18 * 2.5, zombie.method_6032(), 1e-4, "180 ticks give 18 pulses");
    }

    @Test
    void timedHealFinishesAfterItsCastTimeOrIsInterruptedByMoving() {
        chooseClass("PRIEST", true);
        player.method_6033(5);
        assertTrue(cast(2).contains("[actionbar] Casting Heal"));
        play("tick 38");
        // The cast tick plus 38 is 39 ticks, still short of the cast time; two more complete it.
        assertEquals(5, player.method_6032(), 1e-4, "not yet");
        play("tick 2");
        assertEquals(15, player.method_6032(), 1e-4, "healed by 10");

        // 200 ticks let the heal's cooldown run out before the second cast.
        play("tick 200");
        player.method_6033(5);
        cast(2);
        // Moving during the cast interrupts it, and no heal lands later.
        String out = play("tp 3 0 0", "tick");
        assertTrue(out.contains("[actionbar] Cast interrupted!"), out);
        play("tick 50");
        assertEquals(5, player.method_6032(), 1e-4);
    }

    @Test
    void useSpellChecksGcdCastingCooldownAndResourceInThatOrder() {
        PlayerResourceComponent mana = chooseClass("PRIEST", true);
        spawnFaced("minecraft:zombie", 4);
        cast(3);
        String out = cast(3);
        // The first cast started the global cooldown, so an immediate second cast is refused by
        // it.
        assertTrue(out.contains("[actionbar] Global cooldown"), out);
        play("tick 10");
        assertTrue(cast(3).contains("[actionbar] Spell not ready yet"));
        cast(2);
        // The heal is still casting while slot 3 is on cooldown, and the casting message wins, so
        // casting is checked before cooldown.
        assertTrue(cast(3).contains("[actionbar] You are already casting"), "casting before cooldown");
        play("tp 5 0 0", "tick 20");
        // The move interrupts the heal, and with the mana emptied only the resource check is left
        // to refuse.
        mana.consume(ResourceType.MANA, 1000);
        assertTrue(cast(1).contains("[actionbar] Not enough"));
    }

    @Test
    void bindPayloadPutsTheSpellInTheSlotAndRefusesOthers() {
        chooseClass("WARLOCK", false);
        PlayerSpellComponent spells = ModComponents.WOMSPELLS.get(player);
        SpellNetworking.sendBind(5, "warlock_shadow_bolt");
        play("tick");
        assertEquals("warlock_shadow_bolt", spells.getSlotSpell(5).getId());
        SpellNetworking.sendBind(6, "mage_fireball");
        SpellNetworking.sendBind(7, "warlock_drain_life");
        String out = play("tick");
        // Another class's spell and the refused warlock spell each print one actionbar line and
        // leave their slot empty.
        assertEquals(2, out.lines().filter(l -> l.startsWith("[actionbar]")).count(), out);
        assertNull(spells.getSlotSpell(6));
        assertNull(spells.getSlotSpell(7));

        // An empty tag clears every slot before binding slot 5 again.
        spells.readFromNbt(new class_2487(), null);
        ModComponents.WOMRESOURCE.get(player).add(ResourceType.MANA, 1000);
        SpellNetworking.sendBind(5, "warlock_shadow_bolt");
        play("tick");
        assertTrue(cast(5).contains("[actionbar] Casting Shadow Bolt"), "a binding with slot 0 empty is used, not cleared");
    }

    @Test
    void resourcesReadBackFromNbtSurviveTheFirstTick() {
        PlayerResourceComponent saved = chooseClass("PRIEST", false);
        saved.add(ResourceType.MANA, 50);
        class_2487 tag = new class_2487();
        saved.writeToNbt(tag, null);
        joinNewPlayer();
        PlayerResourceComponent rejoined = ModComponents.WOMRESOURCE.get(player);
        rejoined.readFromNbt(tag, null);
        play("tick");
        // One tick adds 0.1 mana, so the value read from NBT survived the first tick instead of
        // being reset.
        assertEquals(saved.get(ResourceType.MANA) + 0.1f, rejoined.get(ResourceType.MANA), 1e-3);
    }
}
