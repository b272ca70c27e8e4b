/*
 * Builds one instance of each of the five hunter spells and passes them to SpellRegistry.register
 * in the listed order whenever register runs.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.hunter.ArcaneShotSpell;
import org.syvovel.worldofmurloc.spell.classspells.hunter.HunterAimedShotSpell;
import org.syvovel.worldofmurloc.spell.classspells.hunter.HunterKillCommandSpell;
import org.syvovel.worldofmurloc.spell.classspells.hunter.HunterMultiShotSpell;
import org.syvovel.worldofmurloc.spell.classspells.hunter.HunterSerpentStingSpell;

public final class HunterSpells {
    public static void register() {
        // ArcaneShotSpell lacks the Hunter prefix but is imported from the hunter spell package,
        // so it belongs in this group.
        SpellRegistry.register(new ArcaneShotSpell());
        SpellRegistry.register(new HunterSerpentStingSpell());
        SpellRegistry.register(new HunterMultiShotSpell());
        SpellRegistry.register(new HunterKillCommandSpell());
        SpellRegistry.register(new HunterAimedShotSpell());
    }
}
