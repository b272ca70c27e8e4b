/*
 * Defines a warlock spell that launches a slow projectile (speed 0.35) with a flight particle and
 * two impact particle settings. On hitting an entity it calls method_5643 on that entity with a
 * source taken from the caster and an amount of 10. Unlike the spells that route through
 * SpellEffects.damageTarget, it applies damage directly on the hit entity.
 */
package org.syvovel.worldofmurloc.spell.classspells.warlock;

import net.minecraft.class_2398;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public class WarlockImmolateSpell extends AbstractSpell {

    public WarlockImmolateSpell() {
        super("warlock_immolate", "Immolate", PlayerClass.WARLOCK, ResourceType.MANA, 30.0f, 35, 30, 40.0);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Looks up this spell's index among the warlock spells on each cast and hands it to
        // launchProjectile as the slot, where other spells pass -1.
        int slotIdx = SpellRegistry.classIndexOf(this, PlayerClass.WARLOCK);
        SpellEffects.launchProjectile(ctx.getCaster(), slotIdx,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.35)
                .flightParticle(class_2398.field_28076, 2, 3.0)
                .impactParticle1(class_2398.field_11239, 30)
                .impactParticle2(class_2398.field_11251, 15)
                .onHitEntity((proj, hit) -> {
                    class_3222 caster = proj.getCaster();
                    if (caster == null) return;
                    hit.method_5643(caster.method_48923().method_48831(), 10.0f);
                })
        );
    }
}
