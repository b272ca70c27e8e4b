package org.syvovel.worldofmurloc.spell.classspells.priest;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Priest Mind Blast: Shadow projectile with a cast time.
 * Features:
 * - Projectile
 * - Damage: 14
 * - Cast time=30 ticks (1.5 sec), CD=160 ticks (8 sec)
 * - Range=30
 */
public class PriestMindBlastSpell extends AbstractSpell {

    public PriestMindBlastSpell() {
        super("priest_mind_blast", "Mind Blast", PlayerClass.PRIEST,
            ResourceType.MANA, 25, 160, 30, 30.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // The 14 damage lands on impact, not when the cast ends; a projectile that hits no entity
        // deals nothing.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.0)
                .onHitEntity((proj, living) -> {
                    // A null caster at impact skips the damage.
                    class_3222 caster = proj.getCaster();
                    if (caster == null) return;
                    SpellEffects.damageTarget(living, caster, 14.0f);
                })
        );
    }
}
