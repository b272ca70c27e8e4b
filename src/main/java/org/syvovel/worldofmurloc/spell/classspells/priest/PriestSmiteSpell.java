/*
 * Fires a projectile at speed 1.3 that deals 9 damage to each entity passed to its hit callback.
 * It has the same shape as Crackling Jade Strike and differs only in speed, damage and constructor
 * values.
 */
package org.syvovel.worldofmurloc.spell.classspells.priest;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Priest Smite: Holy projectile that damages enemies.
 * Features:
 * - Projectile
 * - Damage: 9
 * - CD=120 ticks (6 sec) -- frequent attack
 * - Range=30
 */
public class PriestSmiteSpell extends AbstractSpell {

    public PriestSmiteSpell() {
        super("priest_smite", "Smite", PlayerClass.PRIEST,
            ResourceType.MANA, 10, 120, 0, 30.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // The -1 second argument is the same value Crackling Jade Strike passes, unlike Chi
        // Burst's registry index.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.3)
                .onHitEntity((proj, living) -> {
                    class_3222 caster = proj.getCaster();
                    // When the projectile reports no caster, the hit is ignored, since the damage
                    // needs the caster as its source.
                    if (caster == null) return;
                    SpellEffects.damageTarget(living, caster, 9.0f);
                })
        );
    }
}
