/*
 * Plague Strike launches a projectile at speed 1.1, faster than Frost Fever's 0.9. It deals a
 * direct 12 damage to an entity it hits, credited to the caster stored in the projectile. Unlike
 * the targeted strikes, it needs no target when cast, because the hit callback does the work.
 */
package org.syvovel.worldofmurloc.spell.classspells.deathknight;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class DeathKnightPlagueStrikeSpell extends AbstractSpell {

    public DeathKnightPlagueStrikeSpell() {
        super(
            "deathknight_plague_strike",
            "Plague Strike",
            PlayerClass.DEATH_KNIGHT,
            ResourceType.RUNIC,
            15f,
            200,
            0,
            4.0,
            1
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        SpellEffects.launchProjectile(
            ctx.getCaster(),
            -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.1)
                .onHitEntity((proj, target) -> {
                    var caster = proj.getCaster();
                    // If the projectile has no caster, the hit is ignored, because damageTarget
                    // needs a caster argument.
                    if (caster == null) return;
                    SpellEffects.damageTarget(target, caster, 12f);
                })
        );
    }
}
