/*
 * Registers the five rogue spells by building one new instance of each and passing it to
 * SpellRegistry.register, in the order they appear below.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.rogue.RogueBackstabSpell;
import org.syvovel.worldofmurloc.spell.classspells.rogue.RogueEviscerateSpell;
import org.syvovel.worldofmurloc.spell.classspells.rogue.RogueFanOfKnivesSpell;
import org.syvovel.worldofmurloc.spell.classspells.rogue.RogueSinisterStrikeSpell;
import org.syvovel.worldofmurloc.spell.classspells.rogue.RogueSliceAndDiceSpell;

public final class RogueSpells {
    /**
     * Nothing records that it already ran; a second call passes five more new instances to the
     * registry.
     */
    public static void register() {
        SpellRegistry.register(new RogueSinisterStrikeSpell());
        SpellRegistry.register(new RogueBackstabSpell());
        SpellRegistry.register(new RogueSliceAndDiceSpell());
        SpellRegistry.register(new RogueEviscerateSpell());
        SpellRegistry.register(new RogueFanOfKnivesSpell());
    }
}
