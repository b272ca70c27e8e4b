/*
 * Deals a fixed 11 damage to the context's target through SpellEffects.damageTarget, credited to
 * the caster; no projectile or range lookup is involved.
 */
package org.syvovel.worldofmurloc.spell.classspells.monk;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Monk Blackout Kick: A fast melee kick.
 * Features:
 * - 11 damage
 * - CD=40 ticks (2 sec)
 */
public class MonkBlackoutKickSpell extends AbstractSpell {

    public MonkBlackoutKickSpell() {
        super("monk_blackout_kick", "Blackout Kick", PlayerClass.MONK,
            ResourceType.MANA, 25, 40);
    }

    @Override
    public void cast(SpellContext ctx) {
        // The pattern match also rejects a null target, so casting with nothing selected, or at a
        // non-class_1309 target, does nothing.
        if (ctx.getTarget() instanceof class_1309 living) {
            SpellEffects.damageTarget(living, ctx.getCaster(), 11.0f);
        }
    }
}
