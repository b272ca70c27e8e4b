/*
 * Defines a warlock spell that fires a projectile at speed 0.35 trailing field_11249 particles. On
 * hitting an entity it deals 14 through method_5643 with a source from the caster, then applies a
 * class_1293 effect. It shares Immolate's speed and second impact particle but differs in flight
 * particle, damage amount and the added effect.
 */
package org.syvovel.worldofmurloc.spell.classspells.warlock;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2398;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class WarlockShadowBoltSpell extends AbstractSpell {

    public WarlockShadowBoltSpell() {
        super("warlock_shadow_bolt", "Shadow Bolt", PlayerClass.WARLOCK, ResourceType.MANA, 25.0f, 40, 25, 30.0);
    }

    @Override
    public void cast(SpellContext ctx) {
        // The slot index comes from the registry at cast time, as in Immolate.
        int slotIdx = SpellRegistry.classIndexOf(this, PlayerClass.WARLOCK);
        SpellEffects.launchProjectile(ctx.getCaster(), slotIdx,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.35)
                .flightParticle(class_2398.field_11249, 2, 0.05)
                .impactParticle1(class_2398.field_11249, 30)
                .impactParticle2(class_2398.field_11251, 15)
                .onHitEntity((proj, hit) -> {
                    class_3222 caster = proj.getCaster();
                    if (caster == null) return;
                    hit.method_5643(caster.method_48923().method_48831(), 14.0f);
                    // The effect is built from field_5909 with 60 and 1 and applied after the
                    // damage call on the same hit.
                    hit.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                })
        );
    }
}
