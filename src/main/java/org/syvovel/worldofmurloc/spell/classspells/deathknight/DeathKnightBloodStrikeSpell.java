/*
 * Blood Strike is a Death Knight spell paid in the RUNIC resource. It deals a flat 11 damage from
 * the caster to the context's target when that target is a class_1309; any other target, or none,
 * leaves the cast with no effect.
 */
package org.syvovel.worldofmurloc.spell.classspells.deathknight;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DeathKnightBloodStrikeSpell extends AbstractSpell {

    public DeathKnightBloodStrikeSpell() {
        super(
            "death_knight_blood_strike",
            "Blood Strike",
            PlayerClass.DEATH_KNIGHT,
            ResourceType.RUNIC,
            30f,
            700
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // The pattern match both filters and casts the target. When it fails, this method makes no
        // refund of its own, unlike Spirit Bomb's miss path.
        if (ctx.getTarget() instanceof class_1309 t) {
            SpellEffects.damageTarget(t, ctx.getCaster(), 11f);
        }
    }
}
