/*
 * Launches a fast projectile (speed 1.1, without the particle or piercing options Chi Burst sets)
 * that deals 9 damage through SpellEffects.damageTarget to each entity its hit callback receives.
 * The damage is credited to the projectile's caster.
 */
package org.syvovel.worldofmurloc.spell.classspells.monk;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Monk Crackling Jade Strike: Fast throwing strike. Low mana.
 * Features:
 * - Fast projectile
 * - Low damage, high speed
 * - CD=240 ticks (12 sec), range=4
 */
public class MonkCracklingJadeStrikeSpell extends AbstractSpell {

    public MonkCracklingJadeStrikeSpell() {
        // The 4.0 after the zero matches the range of 4 stated in the class comment.
        super("monk_crackling_jade_strike", "Crackling Jade Strike", PlayerClass.MONK,
            ResourceType.MANA, 15, 240, 0, 4.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.1)
                .onHitEntity((proj, living) -> {
                    class_3222 caster = proj.getCaster();
                    // The caster is read from the projectile at hit time rather than captured from
                    // ctx, and the damage is skipped when it is null.
                    if (caster == null) return;
                    SpellEffects.damageTarget(living, caster, 9.0f);
                })
        );
    }
}
