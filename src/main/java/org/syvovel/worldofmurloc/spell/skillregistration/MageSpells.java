/*
 * Builds the four mage spells and hands each to SpellRegistry.register, in the listed order, every
 * time the static register method is called.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.mage.FireballSpell;
import org.syvovel.worldofmurloc.spell.classspells.mage.MageArcaneExplosionSpell;
import org.syvovel.worldofmurloc.spell.classspells.mage.MageArcaneMissilesSpell;
import org.syvovel.worldofmurloc.spell.classspells.mage.MageFrostboltSpell;

public final class MageSpells {
    public static void register() {
        // FireballSpell comes from the mage spell package even though its name has no Mage prefix.
        SpellRegistry.register(new FireballSpell());
        SpellRegistry.register(new MageFrostboltSpell());
        SpellRegistry.register(new MageArcaneExplosionSpell());
        SpellRegistry.register(new MageArcaneMissilesSpell());
    }
}
