/*
 * Defines the druid's Wrath spell, a mana-costing projectile whose damage lands on impact rather
 * than at cast time. The constructor fixes the spell's id, display name, class, resource and
 * numeric tuning, and cast only launches the projectile with a hit callback.
 */
package org.syvovel.worldofmurloc.spell.classspells.druid;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class DruidWrathSpell extends AbstractSpell {

    public DruidWrathSpell() {
        super(
            "druid_wrath",
            "Wrath",
            PlayerClass.DRUID,
            ResourceType.MANA,
            20f,
            40,
            30,
            30.0
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // The 10 damage waits for the projectile to hit an entity.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.0)
                .onHitEntity((proj, target) -> {
                    // The caster is read back from the projectile at impact, and a null caster
                    // skips the damage entirely.
                    class_3222 caster = proj.getCaster();
                    if (caster == null) return;
                    SpellEffects.damageTarget(target, caster, 10f);
                })
        );
    }
}
