/*
 * Plain mutable ints with no bounds or derived values; PlayerComponent owns one instance, class
 * selection fills it, and the NBT methods copy each field in and out by name.
 */
package org.syvovel.worldofmurloc.player;

/**
 * The five character stats; all are 0 until a class sets its base values.
 */
public class PlayerStats {
    private int strength;
    private int agility;
    private int stamina;
    private int intellect;
    private int spirit;

    public int getStrength() { return strength; }
    public void setStrength(int strength) { this.strength = strength; }

    public int getAgility() { return agility; }
    public void setAgility(int agility) { this.agility = agility; }

    public int getStamina() { return stamina; }
    public void setStamina(int stamina) { this.stamina = stamina; }

    /**
     * Intellect feeds the mana maximum at 10 mana per point.
     */
    public int getIntellect() { return intellect; }
    public void setIntellect(int intellect) { this.intellect = intellect; }

    public int getSpirit() { return spirit; }
    public void setSpirit(int spirit) { this.spirit = spirit; }
}
