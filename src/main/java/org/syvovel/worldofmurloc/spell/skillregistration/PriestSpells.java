/*
 * Each run of register builds the four priest spells anew and hands them to SpellRegistry.register
 * in the listed order, starting with PriestMindBlastSpell and ending with PriestSmiteSpell.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.priest.PriestHealSpell;
import org.syvovel.worldofmurloc.spell.classspells.priest.PriestMindBlastSpell;
import org.syvovel.worldofmurloc.spell.classspells.priest.PriestShadowWordPainSpell;
import org.syvovel.worldofmurloc.spell.classspells.priest.PriestSmiteSpell;

public final class PriestSpells {
    /**
     * Keeps no state, so every call repeats all four registrations.
     */
    public static void register() {
        SpellRegistry.register(new PriestMindBlastSpell());
        SpellRegistry.register(new PriestShadowWordPainSpell());
        SpellRegistry.register(new PriestHealSpell());
        SpellRegistry.register(new PriestSmiteSpell());
    }
}
