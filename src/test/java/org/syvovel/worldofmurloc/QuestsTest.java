/*
 * Checks villager quests: a sneaking use accepts a quest, inventory items drive its progress,
 * turn-in takes the items and gives XP, kill quests count only their mob kind, and a profession
 * without quests or a use without sneaking gets no quest. villager() spawns a villager in front of
 * the player, turns the player to it and leaves the player sneaking.
 */
package org.syvovel.worldofmurloc;

import net.minecraft.class_1799;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class QuestsTest extends GameTest {

    private static void villager(String profession) {
        play("spawn minecraft:villager 0 0 2 " + profession, "sneak on");
        // The entity list is read from its end to face the villager just spawned.
        standin.StandInGame.face(standin.StandInGame.world.getEntities().get(standin.StandInGame.world.getEntities().size() - 1));
    }

    @Test
    void farmerOffersFollowsInventoryAndTurnsIn() {
        villager("minecraft:farmer");
        String out = play("use");
        assertTrue(out.contains("Quest accepted: Wheat Harvest"), out);
        assertTrue(out.contains("Reward: 100 XP") && out.contains("Progress: 0 / 64"), out);
        assertTrue(play("give minecraft:wheat 30", "tick 20").contains("Wheat Harvest: 30 / 64 collected"));
        // 30 plus 34 wheat reaches 64, so the quest is ready.
        assertTrue(play("give minecraft:wheat 34", "tick 20").contains("Quest ready: Wheat Harvest"));

        out = play("use");
        assertTrue(out.contains("Quest completed: Wheat Harvest") && out.contains("[chat] +100 XP")
                && out.contains("can be taken again in"), out);
        // Turning in removes the wheat from the inventory.
        assertTrue(player.method_31548().field_7547.stream().allMatch(class_1799::method_7960));
        assertTrue(play("use").contains("Quest accepted: Carrot"), "the quest after it is offered next");
    }

    @Test
    void shortfallAtTurnInIsReported() {
        villager("minecraft:farmer");
        play("use", "give minecraft:wheat 64", "tick 20");
        // Slot 0 keeps its item but drops to 10, so turn-in counts the inventory again and not the
        // earlier ready state.
        player.method_31548().field_7547.set(0, new class_1799(player.method_31548().field_7547.get(0).method_7909(), 10));
        String out = play("use");
        assertTrue(out.contains("not enough items in your inventory (10 / 64)"), out);
        assertFalse(out.contains("Quest completed"), out);
    }

    @Test
    void clericKillQuestCountsOnlyZombieKills() {
        villager("minecraft:cleric");
        assertTrue(play("use").contains("Quest accepted"));
        play("sneak off");
        spawnFaced("minecraft:skeleton", -2);
        // The quest is for zombies, so a skeleton kill prints no kill progress.
        assertFalse(play("attack 1000").contains("killed"));
        spawnFaced("minecraft:zombie", -2);
        assertTrue(play("attack 1000").contains(": 1 / 10 killed"));
    }

    @Test
    void professionWithoutQuestsAndPlainClick() {
        villager("minecraft:nitwit");
        assertTrue(play("use").contains("This villager has no quests for you."));
        villager("minecraft:farmer");
        // Without sneaking, using the farmer prints nothing.
        assertEquals("", play("sneak off", "use"));
    }
}
