/*
 * Each call to register builds the three druid spells afresh and passes them to
 * SpellRegistry.register: DruidWrathSpell, then DruidRejuvenationSpell, then DruidSolarBeamSpell.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.druid.DruidRejuvenationSpell;
import org.syvovel.worldofmurloc.spell.classspells.druid.DruidSolarBeamSpell;
import org.syvovel.worldofmurloc.spell.classspells.druid.DruidWrathSpell;

public final class DruidSpells {
    public static void register() {
        SpellRegistry.register(new DruidWrathSpell());
        SpellRegistry.register(new DruidRejuvenationSpell());
        SpellRegistry.register(new DruidSolarBeamSpell());
    }
}
