/*
 * Death Coil is a RUNIC-resource Death Knight spell that picks its effect from the target. A
 * class_1309 target takes 12 damage from the caster. Any other target, including none, turns the
 * cast into a 12-point heal on the caster.
 */
package org.syvovel.worldofmurloc.spell.classspells.deathknight;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DeathKnightDeathCoilSpell extends AbstractSpell {

    public DeathKnightDeathCoilSpell() {
        super(
            "death_knight_death_coil",
            "Death Coil",
            PlayerClass.DEATH_KNIGHT,
            ResourceType.RUNIC,
            35f,
            320
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        if (ctx.getTarget() instanceof class_1309 t) {
            SpellEffects.damageTarget(t, ctx.getCaster(), 12f);
        } else {
            SpellEffects.healTarget(ctx.getCaster(), 12f);
        }
    }
}
