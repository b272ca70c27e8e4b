/*
 * Builds the five warlock spells and passes each to SpellRegistry.register in the listed order,
 * from WarlockShadowBoltSpell to WarlockDrainLifeSpell, every time register is called.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.warlock.WarlockCorruptionSpell;
import org.syvovel.worldofmurloc.spell.classspells.warlock.WarlockDrainLifeSpell;
import org.syvovel.worldofmurloc.spell.classspells.warlock.WarlockImmolateSpell;
import org.syvovel.worldofmurloc.spell.classspells.warlock.WarlockShadowBoltSpell;
import org.syvovel.worldofmurloc.spell.classspells.warlock.WarlockSoulHarvestSpell;

public final class WarlockSpells {
    /**
     * Keeps no state between calls, so calling it again repeats all five registrations with new
     * instances.
     */
    public static void register() {
        SpellRegistry.register(new WarlockShadowBoltSpell());
        SpellRegistry.register(new WarlockImmolateSpell());
        SpellRegistry.register(new WarlockSoulHarvestSpell());
        SpellRegistry.register(new WarlockCorruptionSpell());
        SpellRegistry.register(new WarlockDrainLifeSpell());
    }
}
