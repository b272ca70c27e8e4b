/*
 * Frost Fever fires a projectile from the caster at speed 0.9. When the projectile hits an entity,
 * it puts a damage-over-time effect on that entity, credited to the caster. The cast does no
 * target check of its own; all the effect is left to the hit callback.
 */
package org.syvovel.worldofmurloc.spell.classspells.deathknight;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class DeathKnightFrostFeverSpell extends AbstractSpell {

    public DeathKnightFrostFeverSpell() {
        super(
            "deathknight_frost_fever",
            "Frost Fever",
            PlayerClass.DEATH_KNIGHT,
            ResourceType.RUNIC,
            10f,
            300,
            0,
            6.0,
            6
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        SpellEffects.launchProjectile(
            ctx.getCaster(),
            -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.9)
                .onHitEntity((proj, target) -> {
                    var caster = proj.getCaster();
                    // The callback reads the caster from the projectile rather than from ctx,
                    // because the hit happens after cast has returned. A null caster skips the
                    // effect, so no DoT is applied without an owner to credit.
                    if (caster == null) return;
                    SpellEffects.applyDotEffect(target, caster, 2f, 160);
                })
        );
    }
}
