package org.syvovel.worldofmurloc.spell;

/**
 * Spell slot layout for the spell system.
 *
 * Layout of the 10 slots:
 *   [0..4]   5 class-spell slots
 *   [5..9]   5 talent-spell slots
 */
public final class SpellSlots {

    private SpellSlots() {}

    public static final int CLASS_COUNT = 5;
    public static final int TALENT_COUNT = 5;
    /**
     * Must equal CLASS_COUNT + TALENT_COUNT, since it is not derived from them. Negative slots and
     * slots of 10 or more fall in neither range.
     */
    public static final int TOTAL = 10;

    public static final int TALENT_OFFSET = CLASS_COUNT;

    public static boolean isClassSlot(int slot) {
        return slot >= 0 && slot < CLASS_COUNT;
    }

    public static boolean isTalentSlot(int slot) {
        return slot >= TALENT_OFFSET && slot < TOTAL;
    }
}
