/*
 * Icy Touch is a RUNIC-resource Death Knight spell that deals 9 damage to a class_1309 target and
 * does nothing otherwise. Its cast logic matches Blood Strike except for the damage value.
 */
package org.syvovel.worldofmurloc.spell.classspells.deathknight;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DeathKnightIcyTouchSpell extends AbstractSpell {

    public DeathKnightIcyTouchSpell() {
        super(
            "death_knight_icy_touch",
            "Icy Touch",
            PlayerClass.DEATH_KNIGHT,
            ResourceType.RUNIC,
            25f,
            400
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // A missing or non-class_1309 target makes the cast a no-op, and this method makes no
        // refund.
        if (ctx.getTarget() instanceof class_1309 t) {
            SpellEffects.damageTarget(t, ctx.getCaster(), 9f);
        }
    }
}
