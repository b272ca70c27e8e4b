/*
 * Defines a warrior spell that fires a projectile at speed 1.0 which, on hitting an entity, deals
 * 10 through SpellEffects.damageTarget credited to the caster.
 */
package org.syvovel.worldofmurloc.spell.classspells.warrior;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class WarriorSlamSpell extends AbstractSpell {

    public WarriorSlamSpell() {
        super("warrior_slam", "Slam", PlayerClass.WARRIOR, ResourceType.RAGE, 10.0f, 120, 0, 3.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Like Execute, it passes -1 as the slot rather than a registry index.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.0)
                .onHitEntity((proj, hit) -> {
                    class_3222 caster = proj.getCaster();
                    // The hit is skipped when the projectile has no caster to credit.
                    if (caster == null) return;
                    SpellEffects.damageTarget(hit, caster, 10.0f);
                })
        );
    }
}
