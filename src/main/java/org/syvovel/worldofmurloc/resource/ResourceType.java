package org.syvovel.worldofmurloc.resource;

/**
 * The resource a class spends on its spells; NONE belongs to the no-class state.
 */
public enum ResourceType {
    /**
     * Lower-case names build the HUD keys, e.g. hud.wom.resource.mana.
     */
    NONE,
    MANA,
    RAGE,
    ENERGY,
    FOCUS,
    RUNIC
}
