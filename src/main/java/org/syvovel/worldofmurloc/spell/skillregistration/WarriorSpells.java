/*
 * Builds one instance of each of the five warrior spells and hands it to SpellRegistry.register,
 * in the order written in register().
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.warrior.HeroicStrikeSpell;
import org.syvovel.worldofmurloc.spell.classspells.warrior.WarriorChargeSpell;
import org.syvovel.worldofmurloc.spell.classspells.warrior.WarriorExecuteSpell;
import org.syvovel.worldofmurloc.spell.classspells.warrior.WarriorSlamSpell;
import org.syvovel.worldofmurloc.spell.classspells.warrior.WarriorThunderClapSpell;

public final class WarriorSpells {
    public static void register() {
        // HeroicStrikeSpell has no Warrior prefix but is imported from the warrior spell package,
        // so it is registered with this group.
        SpellRegistry.register(new HeroicStrikeSpell());
        SpellRegistry.register(new WarriorChargeSpell());
        SpellRegistry.register(new WarriorSlamSpell());
        SpellRegistry.register(new WarriorThunderClapSpell());
        SpellRegistry.register(new WarriorExecuteSpell());
    }
}
