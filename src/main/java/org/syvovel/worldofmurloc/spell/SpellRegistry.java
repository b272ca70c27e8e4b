/*
 * Keeps every spell in four views that register fills together: by id, id to global index,
 * registration order and per-class lists. init calls each class's registration once, and those
 * calls set the global and per-class order. Index lookups wrap modulo the list size, so any int
 * maps to a spell whenever the list is not empty. Talent lookups always return an empty list.
 */
package org.syvovel.worldofmurloc.spell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.spell.skillregistration.DeathKnightSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.DemonHunterSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.DruidSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.HunterSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.MageSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.MonkSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.PaladinSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.PriestSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.RogueSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.ShamanSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.WarlockSpells;
import org.syvovel.worldofmurloc.spell.skillregistration.WarriorSpells;

/**
 * Central registry for all spells.
 *
 * To add a new spell, extend AbstractSpell and register it via register().
 * The registry assigns a numeric index to each spell in registration order.
 */
public final class SpellRegistry {

    private static final Map<String, Spell> BY_ID = new HashMap<>();
    /**
     * Stores each id's position in ORDERED, so indexOf is a map lookup instead of a list scan.
     */
    private static final Map<String, Integer> INDEXES = new HashMap<>();
    private static final List<Spell> ORDERED = new ArrayList<>();
    /**
     * A class only gets an entry once a spell of that class is registered; getByClass covers
     * absent classes with an empty list.
     */
    private static final EnumMap<PlayerClass, List<Spell>> BY_CLASS = new EnumMap<>(PlayerClass.class);

    private static boolean initialized = false;

    /**
     * Registers all spells. Repeated calls do nothing.
     */
    public static void init() {
        if (initialized) return;
        // The flag is set before registering, so if one class's registration throws, later calls
        // to init return early and do not retry.
        initialized = true;

        // These calls fix the global indexes: death knight spells come first, and within each
        // class its own registration order fixes the class indexes.
        DeathKnightSpells.register();
        DemonHunterSpells.register();
        DruidSpells.register();
        HunterSpells.register();
        MageSpells.register();
        MonkSpells.register();
        PaladinSpells.register();
        PriestSpells.register();
        RogueSpells.register();
        ShamanSpells.register();
        WarlockSpells.register();
        WarriorSpells.register();
    }

    /**
     * Register a spell. Throws if a spell with the same id is already registered.
     */
    public static void register(Spell spell) {
        // The duplicate check runs before any change, so a rejected spell leaves all four
        // structures untouched.
        if (BY_ID.containsKey(spell.getId())) {
            throw new IllegalStateException("Duplicate spell id: " + spell.getId());
        }
        // The size read before the add equals the new spell's position, so the first spell gets 0,
        // the second 1.
        INDEXES.put(spell.getId(), ORDERED.size());
        ORDERED.add(spell);
        BY_ID.put(spell.getId(), spell);
        BY_CLASS.computeIfAbsent(spell.getPlayerClass(), c -> new ArrayList<>()).add(spell);
    }

    public static Spell getByIndex(int index) {
        // Returning early on an empty list also avoids the ArithmeticException that index % 0
        // would throw.
        if (ORDERED.isEmpty()) return null;
        int size = ORDERED.size();
        // Wraps negative and overflowing indexes into range: with 5 spells, -1 gives ((-1 % 5) +
        // 5) % 5 = 4, and 12 gives 2.
        index = ((index % size) + size) % size;
        return ORDERED.get(index);
    }

    public static Spell getClassSpell(PlayerClass clazz, int index) {
        List<Spell> spells = getByClass(clazz);
        // A class with no registered spells yields null instead of dividing by zero below.
        if (spells.isEmpty()) return null;
        int size = spells.size();
        index = ((index % size) + size) % size;
        return spells.get(index);
    }

    public static int classIndexOf(Spell spell, PlayerClass clazz) {
        if (spell == null) return -1;
        List<Spell> spells = getByClass(clazz);
        // Uses equals on the class list and returns -1 when the spell is not one of that class's
        // spells.
        return spells.indexOf(spell);
    }

    public static int indexOf(Spell spell) {
        if (spell == null) return -1;
        // Matches by id, so a different Spell instance that shares a registered id gets that id's
        // index.
        return INDEXES.getOrDefault(spell.getId(), -1);
    }

    public static List<Spell> getByClass(PlayerClass clazz) {
        // The unmodifiable view wraps the live list, so it shows later registrations but callers
        // cannot add or remove spells.
        return Collections.unmodifiableList(
                BY_CLASS.getOrDefault(clazz, Collections.emptyList())
        );
    }

    public static Spell get(String id) {
        // Returns null for an id that was never registered.
        return BY_ID.get(id);
    }

    /**
     * Returns the talent spells for a given class. None exist yet, so the list is empty.
     */
    public static List<Spell> getTalentSpells(PlayerClass clazz) {
        // The result is the same empty list for every class, including null.
        return Collections.emptyList();
    }
}
