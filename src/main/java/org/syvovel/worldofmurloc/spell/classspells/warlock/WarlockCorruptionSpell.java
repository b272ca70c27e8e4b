/*
 * Defines a warlock spell that fires a projectile at speed 0.6. When it strikes an entity, it
 * hands that entity to SpellEffects.applyDotEffect with the caster as the source, so casting only
 * launches and every effect waits for the hit callback.
 */
package org.syvovel.worldofmurloc.spell.classspells.warlock;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class WarlockCorruptionSpell extends AbstractSpell {

    public WarlockCorruptionSpell() {
        super("warlock_corruption", "Corruption", PlayerClass.WARLOCK, ResourceType.MANA, 20.0f, 240, 0, 30.0, 4);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Passes -1 as the slot argument instead of looking up a slot with
        // SpellRegistry.classIndexOf.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.6)
                .onHitEntity((proj, hit) -> {
                    class_3222 caster = proj.getCaster();
                    // A hit whose projectile reports no caster applies nothing, because the caster
                    // is needed as the effect's source.
                    if (caster == null) return;
                    // Apply damage over time for 200 ticks
                    SpellEffects.applyDotEffect(hit, caster, 3.0f, 200);
                })
        );
    }
}
