/*
 * Keeps a fixed table of quests keyed by profession. The static initializer fills it once when the
 * class is first loaded, and after that it is only read, since the private register method is
 * called from nowhere else. The collect and kill helpers build Quest records through the
 * five-argument constructor, and register stores each profession's list. Of the three public
 * methods, getForProfession returns a profession's list or an empty one, getCollectQuests narrows
 * that list to COLLECT quests, and getById scans all lists for a matching id.
 */
package org.syvovel.worldofmurloc.utill.quests;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3852;

/**
 * Central registry of all quests. Quests are grouped by profession.
 *
 * To add quests, add a new {@code register(...)} block here.
 */
public final class QuestRegistry {

    /**
     * A LinkedHashMap keeps professions in registration order, so getById scans butcher quests
     * first and fletcher quests last. Each value comes from List.of and is unmodifiable, which
     * lets getForProfession hand out the stored list directly. The 42 quest ids below are all
     * distinct, while target ids repeat across professions; for example, minecraft:iron_ingot is
     * used for weaponsmith, toolsmith and armorer.
     */
    private static final Map<class_3852, List<Quest>> BY_PROFESSION
            = new LinkedHashMap<>();

    static {
        // ── BUTCHER ───────────────────────────────────────────────────────
        register(class_3852.field_17053, List.of(
                collect("butcher_pork",    "minecraft:porkchop",      20, 120),
                collect("butcher_beef",    "minecraft:beef",          15, 100),
                collect("butcher_chicken", "minecraft:chicken",       25,  80),
                collect("butcher_mutton",  "minecraft:mutton",        20,  90)
        ));

        // ── CLERIC ───────────────────────────────────────────────────────
        register(class_3852.field_17055, List.of(
                kill("cleric_zombie",    "minecraft:zombie",          10, 150),
                kill("cleric_skeleton",  "minecraft:skeleton",        10, 150),
                kill("cleric_phantom",   "minecraft:phantom",          5, 200),
                collect("cleric_rotten",  "minecraft:rotten_flesh",   30, 100)
        ));

        // ── WEAPONSMITH ──────────────────────────────────────────────────
        register(class_3852.field_17065, List.of(
                collect("weaponsmith_iron",   "minecraft:iron_ingot", 32, 200),
                kill("weaponsmith_creeper",  "minecraft:creeper",     8, 180),
                collect("weaponsmith_gold",   "minecraft:gold_ingot", 16, 150)
        ));

        // ── FARMER ───────────────────────────────────────────────────────
        register(class_3852.field_17056, List.of(
                collect("farmer_wheat",   "minecraft:wheat",          64, 100),
                collect("farmer_carrot",  "minecraft:carrot",         64, 100),
                collect("farmer_potato",  "minecraft:potato",         64, 100),
                kill("farmer_spider",    "minecraft:spider",          10, 120)
        ));

        // ── FISHERMAN ────────────────────────────────────────────────────
        register(class_3852.field_17057, List.of(
                collect("fisherman_cod",    "minecraft:cod",          20,  80),
                collect("fisherman_salmon", "minecraft:salmon",       15,  90),
                kill("fisherman_drowned",  "minecraft:drowned",       8, 160)
        ));

        // ── LIBRARIAN ────────────────────────────────────────────────────
        register(class_3852.field_17060, List.of(
                collect("librarian_paper",   "minecraft:paper",        48, 100),
                kill("librarian_enderman",  "minecraft:enderman",       5, 250),
                collect("librarian_ink",     "minecraft:ink_sac",     16,  80)
        ));

        // ── TOOLSMITH ────────────────────────────────────────────────────
        register(class_3852.field_17064, List.of(
                collect("toolsmith_iron",   "minecraft:iron_ingot",   24, 150),
                kill("toolsmith_blaze",    "minecraft:blaze",          5, 300),
                collect("toolsmith_coal",   "minecraft:coal",         64,  80)
        ));

        // ── ARMORER ──────────────────────────────────────────────────────
        register(class_3852.field_17052, List.of(
                collect("armorer_iron",      "minecraft:iron_ingot",   48, 220),
                kill("armorer_wither_sk",   "minecraft:wither_skeleton", 3, 400),
                collect("armorer_diamond",   "minecraft:diamond",      5, 300)
        ));

        // ── SHEPHERD ─────────────────────────────────────────────────────
        register(class_3852.field_17063, List.of(
                collect("shepherd_wool",    "minecraft:white_wool",   32, 80),
                collect("shepherd_leather", "minecraft:leather",      24, 90),
                kill("shepherd_wolf",      "minecraft:wolf",           5, 100)
        ));

        // ── CARTOGRAPHER ─────────────────────────────────────────────────
        register(class_3852.field_17054, List.of(
                collect("cartographer_paper",  "minecraft:paper",     32, 80),
                kill("cartographer_pillager", "minecraft:pillager",    8, 200),
                collect("cartographer_compass","minecraft:compass",    4, 150)
        ));

        // ── MASON ────────────────────────────────────────────────────────
        register(class_3852.field_17061, List.of(
                collect("mason_stone",       "minecraft:stone",       64, 80),
                kill("mason_husk",          "minecraft:husk",         10, 130),
                collect("mason_quartz",      "minecraft:quartz",      32, 120)
        ));

        // ── LEATHERWORKER ────────────────────────────────────────────────
        register(class_3852.field_17059, List.of(
                collect("leather_leather",  "minecraft:leather",      32, 100),
                kill("leather_hog",        "minecraft:hoglin",         5, 200),
                collect("leather_rabbit",   "minecraft:rabbit_hide", 20,  80)
        ));

        // ── FLETCHER ─────────────────────────────────────────────────────
        register(class_3852.field_17058, List.of(
                collect("fletcher_feather",  "minecraft:feather",    32, 80),
                kill("fletcher_stray",      "minecraft:stray",        8, 150),
                collect("fletcher_flint",    "minecraft:flint",       32, 90)
        ));
    }

    // ── Helper methods ─────────────────────────────────────────────────────

    private static Quest collect(String id, String targetItemId,
                                 int required, int rewardXP) {
        // The Quest constructor leaves repeatable at its default of true. Example:
        // collect(butcher_pork, minecraft:porkchop, 20, 120) yields a COLLECT quest needing 20
        // porkchops for 120 XP, whose title key is quest.wom.butcher_pork.title.
        return new Quest(id, QuestType.COLLECT, targetItemId, required, rewardXP);
    }

    private static Quest kill(String id, String targetEntityId,
                               int required, int rewardXP) {
        // Same shape as collect, but the target is an entity id; kill(cleric_phantom,
        // minecraft:phantom, 5, 200) gives a repeatable KILL quest for five phantoms worth 200 XP.
        return new Quest(id, QuestType.KILL, targetEntityId, required, rewardXP);
    }

    private static void register(class_3852 profession, List<Quest> quests) {
        // put replaces any earlier list for the same profession, so registering a profession twice
        // keeps only the last list; no arguments are checked.
        BY_PROFESSION.put(profession, quests);
    }

    // ── API ──────────────────────────────────────────────────────────────────

    /**
     * Returns all quests for a profession.
     */
    public static List<Quest> getForProfession(class_3852 profession) {
        // Returns the stored unmodifiable list itself, not a copy. A profession with no block
        // above, or a null key, gets the immutable empty list, since LinkedHashMap accepts null
        // lookups.
        return BY_PROFESSION.getOrDefault(profession, Collections.emptyList());
    }

    /**
     * Returns COLLECT quests for a profession.
     */
    public static List<Quest> getCollectQuests(class_3852 profession) {
        // Stream.toList returns an unmodifiable list in the original order. For the farmer block
        // this keeps farmer_wheat, farmer_carrot and farmer_potato and drops farmer_spider;
        // unknown professions give an empty list.
        return getForProfession(profession).stream()
                .filter(q -> q.type() == QuestType.COLLECT)
                .toList();
    }

    /**
     * Finds a quest by ID, or null if none matches.
     */
    public static Quest getById(String questId) {
        // Linear scan over every registered quest, with professions in map order and quests in
        // list order. Because ids are unique, the first match is the only one. A null or unknown
        // questId matches nothing, since q.id().equals(null) is false, and the method then returns
        // null, so callers must check the result before use.
        return BY_PROFESSION.values().stream()
                .flatMap(Collection::stream)
                .filter(q -> q.id().equals(questId))
                .findFirst()
                .orElse(null);
    }
}
