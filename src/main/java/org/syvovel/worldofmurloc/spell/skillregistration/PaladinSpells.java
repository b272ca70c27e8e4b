/*
 * Builds the four paladin spells and passes each to SpellRegistry.register, judgment first and
 * hammer of justice last, each time register runs; the class itself stores nothing.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.paladin.PaladinCrusaderStrikeSpell;
import org.syvovel.worldofmurloc.spell.classspells.paladin.PaladinHammerOfJusticeSpell;
import org.syvovel.worldofmurloc.spell.classspells.paladin.PaladinHolyLightSpell;
import org.syvovel.worldofmurloc.spell.classspells.paladin.PaladinJudgmentSpell;

public final class PaladinSpells {
    /**
     * Static, so callers run it without an instance.
     */
    public static void register() {
        SpellRegistry.register(new PaladinJudgmentSpell());
        SpellRegistry.register(new PaladinCrusaderStrikeSpell());
        SpellRegistry.register(new PaladinHolyLightSpell());
        SpellRegistry.register(new PaladinHammerOfJusticeSpell());
    }
}
