/*
 * Hands one new instance of each of the five death knight spell classes to SpellRegistry.register,
 * in the order listed below; the class keeps no state of its own.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.deathknight.DeathKnightBloodStrikeSpell;
import org.syvovel.worldofmurloc.spell.classspells.deathknight.DeathKnightDeathCoilSpell;
import org.syvovel.worldofmurloc.spell.classspells.deathknight.DeathKnightFrostFeverSpell;
import org.syvovel.worldofmurloc.spell.classspells.deathknight.DeathKnightIcyTouchSpell;
import org.syvovel.worldofmurloc.spell.classspells.deathknight.DeathKnightPlagueStrikeSpell;

public final class DeathKnightSpells {
    /**
     * Nothing guards against repeat calls: calling this twice builds and passes a second set of
     * instances.
     */
    public static void register() {
        SpellRegistry.register(new DeathKnightBloodStrikeSpell());
        SpellRegistry.register(new DeathKnightDeathCoilSpell());
        SpellRegistry.register(new DeathKnightIcyTouchSpell());
        SpellRegistry.register(new DeathKnightPlagueStrikeSpell());
        SpellRegistry.register(new DeathKnightFrostFeverSpell());
    }
}
