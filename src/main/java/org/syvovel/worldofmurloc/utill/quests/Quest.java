package org.syvovel.worldofmurloc.utill.quests;

/**
 * Definition of a quest (KILL or COLLECT).
 *
 * @param id          Unique quest ID — also used as lang-key base:
 *                    quest.wom.{id}.title / quest.wom.{id}.desc
 * @param type        KILL or COLLECT
 * @param targetId    Entity or item registry ID (e.g. "minecraft:zombie")
 * @param required    How many needed
 * @param rewardXp    XP reward upon completion
 * @param repeatable  whether the quest can be repeated
 */
public record Quest(
        String id,
        QuestType type,
        String targetId,
        int required,
        int rewardXp,
        boolean repeatable
) {
    /** Convenience constructor: repeatable defaults to true. */
    public Quest(String id, QuestType type, String targetId, int required, int rewardXp) {
        // Quests built through this constructor can be taken again after completion.
        this(id, type, targetId, required, rewardXp, true);
    }

    /** Lang-key for the quest title ("quest.wom.{id}.title") */
    public String titleKey() {
        // The id goes into the key unchanged, so it must use only characters that are valid in a
        // lang key.
        return "quest.wom." + id + ".title";
    }

    /** Lang-key for the quest description ("quest.wom.{id}.desc") */
    public String descriptionKey() {
        return "quest.wom." + id + ".desc";
    }
}
