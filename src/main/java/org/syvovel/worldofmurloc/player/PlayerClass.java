/*
 * Lists every playable class as an enum constant carrying the resource it spends and five fixed
 * base stats. The getters only return the constructor values, and getDisplayName derives a
 * translation key from the constant name, so DEATH_KNIGHT becomes class.wom.death_knight.
 */
package org.syvovel.worldofmurloc.player;

import java.util.Locale;

import net.minecraft.class_2561;

import org.syvovel.worldofmurloc.resource.ResourceType;

/**
 * All playable classes in WoM.
 */
public enum PlayerClass {
    /**
     * Columns follow the constructor order: resource type, then strength, stamina, agility,
     * intellect, spirit. NONE has zero for every stat, and WARRIOR, for example, gets 6 strength
     * and 3 stamina.
     */
    NONE(ResourceType.NONE,                 0,  0, 0, 0, 0),
    DEATH_KNIGHT(ResourceType.RUNIC,        2,  7, 2, 1, 1),
    DEMON_HUNTER(ResourceType.RAGE,         3,  3, 5, 1, 1),
    DRUID(ResourceType.MANA,                2,  2, 2, 5, 2),
    HUNTER(ResourceType.FOCUS,              1,  1, 8, 1, 2),
    MAGE(ResourceType.MANA,                 2,  2, 1, 6, 2),
    MONK(ResourceType.MANA,                 2,  3, 2, 3, 3),
    PALADIN(ResourceType.MANA,              2,  4, 1, 3, 3),
    PRIEST(ResourceType.MANA,               1,  2, 1, 6, 3),
    ROGUE(ResourceType.ENERGY,              3,  2, 6, 1, 1),
    SHAMAN(ResourceType.MANA,               2,  2, 1, 4, 4),
    WARLOCK(ResourceType.MANA,              1,  1, 2, 6, 3),
    WARRIOR(ResourceType.RAGE,              6,  3, 2, 1, 1);

    private final ResourceType resourceType;

    // Base stats of the class
    private final int baseStrength;
    private final int baseStamina;
    private final int baseAgility;
    private final int baseIntellect;
    private final int baseSpirit;

    /**
     * Values are stored unchanged, with no range check, and every field is final, so a class's
     * stats can only change by editing the table above.
     */
    PlayerClass(ResourceType resourceType, int str, int sta, int agi, int intel, int spi) {
        this.resourceType = resourceType;
        this.baseStrength = str;
        this.baseStamina = sta;
        this.baseAgility = agi;
        this.baseIntellect = intel;
        this.baseSpirit = spi;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public int getStrength() {
        return baseStrength;
    }
    public int getStamina() {
        return baseStamina;
    }
    public int getAgility() {
        return baseAgility;
    }
    public int getIntellect() {
        return baseIntellect;
    }
    public int getSpirit() {
        return baseSpirit;
    }

    public class_2561 getDisplayName() {
        return class_2561.method_43471("class.wom." + name().toLowerCase(Locale.ROOT));
    }
}
