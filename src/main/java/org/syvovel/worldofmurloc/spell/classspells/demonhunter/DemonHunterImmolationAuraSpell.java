/*
 * Immolation Aura is a RAGE-resource Demon Hunter spell that starts an aura around the caster
 * through SpellEffects.applyAuraEffect, using fixed numbers and a particle type. No target is
 * needed.
 */
package org.syvovel.worldofmurloc.spell.classspells.demonhunter;

import net.minecraft.class_2398;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DemonHunterImmolationAuraSpell extends AbstractSpell {

    public DemonHunterImmolationAuraSpell() {
        super(
            "demon_hunter_immolation_aura",
            "Immolation Aura",
            PlayerClass.DEMON_HUNTER,
            ResourceType.RAGE,
            25f,
            600,
            0,
            0.0,
            3
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // The two floats and the two ints are positional. Swapping 8.0f with 6.0f, or 20 with 120,
        // still compiles but changes how the aura behaves.
        SpellEffects.applyAuraEffect(
            ctx.getCaster(),
            8.0f,
            6.0f,
            20,
            120,
            class_2398.field_11240
        );
    }
}
