package org.syvovel.worldofmurloc.utill.quests;

/**
 * Two quest types are currently supported:
 *   KILL    – Kill X mobs of a specific type
 *   COLLECT – Collect X of an item
 */
public enum QuestType {
    /**
     * QuestRegistry's kill helper pairs KILL with an entity id, and its collect helper pairs
     * COLLECT with an item id.
     */
    KILL,
    COLLECT
}
