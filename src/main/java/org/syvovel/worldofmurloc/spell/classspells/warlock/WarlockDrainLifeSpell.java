/*
 * Defines a warlock spell whose cast launches a projectile at speed 0.7. On striking an entity it
 * damages that entity for 8 and then heals the caster for 6, both through SpellEffects.
 */
package org.syvovel.worldofmurloc.spell.classspells.warlock;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class WarlockDrainLifeSpell extends AbstractSpell {

    public WarlockDrainLifeSpell() {
        super("warlock_drain_life", "Drain Life", PlayerClass.WARLOCK, ResourceType.MANA, 25.0f, 360, 0, 25.0, 8);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Projectile damage + heal on impact
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.7)
                .onHitEntity((proj, hit) -> {
                    class_3222 caster = proj.getCaster();
                    // The caster is both the damage source and the heal recipient, so a hit whose
                    // projectile has lost its caster does nothing at all.
                    if (caster == null) return;
                    SpellEffects.damageTarget(hit, caster, 8.0f);
                    // Heal caster for 6 (75% of 8)
                    SpellEffects.healTarget(caster, 6.0f);
                })
        );
    }
}
