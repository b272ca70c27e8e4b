/*
 * Eye Beam is a Demon Hunter spell paid in RAGE that needs no target. It hands the caster, fixed
 * numbers and a particle type to SpellEffects.applyBeamEffect, which does the beam work.
 */
package org.syvovel.worldofmurloc.spell.classspells.demonhunter;

import net.minecraft.class_2398;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DemonHunterEyeBeamSpell extends AbstractSpell {

    public DemonHunterEyeBeamSpell() {
        super(
            "demon_hunter_eye_beam",
            "Eye Beam",
            PlayerClass.DEMON_HUNTER,
            ResourceType.RAGE,
            40f,
            1000,
            40,
            0.0
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // These values are passed by position, so their meaning comes from applyBeamEffect's
        // parameter order. Swapping two floats or two ints still compiles but silently changes the
        // beam.
        SpellEffects.applyBeamEffect(
            ctx.getCaster(),
            20f,
            1.5f,
            7.0f,
            10,
            40,
            class_2398.field_22246
        );
    }
}
