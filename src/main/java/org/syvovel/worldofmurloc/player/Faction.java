/*
 * The side a race belongs to; NONE pairs with no race chosen.
 */
package org.syvovel.worldofmurloc.player;

public enum Faction {
    NONE,
    ALLIANCE,
    HORDE
}
