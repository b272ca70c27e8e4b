/*
 * Builds the three shaman spells and passes each to SpellRegistry.register in the order lightning
 * bolt, flame shock, earth shock whenever the static register method is called.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.shaman.ShamanEarthShockSpell;
import org.syvovel.worldofmurloc.spell.classspells.shaman.ShamanFlameShockSpell;
import org.syvovel.worldofmurloc.spell.classspells.shaman.ShamanLightningBoltSpell;

public final class ShamanSpells {
    public static void register() {
        SpellRegistry.register(new ShamanLightningBoltSpell());
        SpellRegistry.register(new ShamanFlameShockSpell());
        SpellRegistry.register(new ShamanEarthShockSpell());
    }
}
