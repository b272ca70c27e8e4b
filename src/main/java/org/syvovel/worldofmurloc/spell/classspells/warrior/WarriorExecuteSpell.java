/*
 * Defines a warrior spell that launches a fast projectile (speed 1.6). On striking an entity it
 * passes 18 to SpellEffects.damageTarget with the caster as the source, and no other effect or
 * condition on the target is involved.
 */
package org.syvovel.worldofmurloc.spell.classspells.warrior;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class WarriorExecuteSpell extends AbstractSpell {

    public WarriorExecuteSpell() {
        super("warrior_execute", "Execute", PlayerClass.WARRIOR, ResourceType.RAGE, 0.0f, 900, 0, 5.0, 12);
    }

    @Override
    public void cast(SpellContext ctx) {
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.6)
                .onHitEntity((proj, hit) -> {
                    class_3222 caster = proj.getCaster();
                    // A projectile with no caster means the hit is ignored.
                    if (caster == null) return;
                    // Deal 18 base damage
                    SpellEffects.damageTarget(hit, caster, 18.0f);
                })
        );
    }
}
