/*
 * Passes one new instance of each of the three demon hunter spells to SpellRegistry.register, in
 * the listed order, each time the static register method runs.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.demonhunter.DemonHunterEyeBeamSpell;
import org.syvovel.worldofmurloc.spell.classspells.demonhunter.DemonHunterImmolationAuraSpell;
import org.syvovel.worldofmurloc.spell.classspells.demonhunter.DemonHunterSpiritBombSpell;

public final class DemonHunterSpells {
    public static void register() {
        SpellRegistry.register(new DemonHunterEyeBeamSpell());
        SpellRegistry.register(new DemonHunterImmolationAuraSpell());
        SpellRegistry.register(new DemonHunterSpiritBombSpell());
    }
}
