package org.syvovel.worldofmurloc.player;

/**
 * All playable races in WoM; NONE is the state before a race is chosen.
 */
public enum Race {
    /**
     * Constant names are what wom selectRace matches and what NBT stores, so renaming one breaks
     * both.
     */
    NONE(Faction.NONE),
    HUMAN(Faction.ALLIANCE),
    DWARF(Faction.ALLIANCE),
    NIGHT_ELF(Faction.ALLIANCE),
    GNOME(Faction.ALLIANCE),
    DRAENEI(Faction.ALLIANCE),
    ORC(Faction.HORDE),
    TAUREN(Faction.HORDE),
    TROLL(Faction.HORDE),
    BLOOD_ELF(Faction.HORDE);

    private final Faction faction;

    Race(Faction faction) {
        this.faction = faction;
    }

    public Faction getFaction() {
        return faction;
    }
}
