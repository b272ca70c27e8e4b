/*
 * Fires a piercing projectile from the caster whose hit callback sorts each struck entity by type:
 * class_1657 instances are healed for 8, and any other hit entity takes 12 damage from a source
 * built on the projectile's caster. The builder only configures the projectile; the finished
 * builder is handed to SpellEffects.launchProjectile.
 */
package org.syvovel.worldofmurloc.spell.classspells.monk;

import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Monk Chi Burst: Projectile that heals players and damages other mobs.
 * Features:
 * - Piercing projectile
 * - Heals players it hits
 * - Damages non-players
 * - CD=900 ticks (45 sec)
 */
public class MonkChiBurstSpell extends AbstractSpell {

    public MonkChiBurstSpell() {
        super("monk_chi_burst", "Chi Burst", PlayerClass.MONK,
            ResourceType.MANA, 30, 900, 0, 30.0);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Passed to launchProjectile where Crackling Jade Strike and Smite pass -1; how the value
        // is used is decided inside SpellEffects.
        int idx = SpellRegistry.classIndexOf(this, PlayerClass.MONK);

        SpellEffects.launchProjectile(ctx.getCaster(), idx,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.5)
                .piercing()
                .flightParticle(class_2398.field_22246, 3, 0.1)
                .impactParticle1(class_2398.field_22246, 10)
                .impactParticle2(class_2398.field_11205, 5)
                .onHitEntity((proj, living) -> {
                    class_3222 caster = proj.getCaster();
                    // A null caster drops the hit entirely, so without a caster even players are
                    // not healed.
                    if (caster == null) return;
                    if (living instanceof class_1657) {
                        SpellEffects.healTarget(living, 8.0f);
                    } else {
                        // Damages directly with method_5643 rather than through
                        // SpellEffects.damageTarget, which the other damaging spells here use.
                        living.method_5643(caster.method_48923().method_48831(), 12.0f);
                    }
                })
        );
    }
}
