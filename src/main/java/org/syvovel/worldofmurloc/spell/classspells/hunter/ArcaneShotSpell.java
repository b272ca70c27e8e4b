/*
 * Casts a single hunter projectile that deals 9 damage to the first entity it hits. The
 * constructor hands fixed identity, class, resource and numeric settings to AbstractSpell. cast
 * builds a SpellProjectile bound to the caster and the world from method_37908, then gives it to
 * SpellEffects.launchProjectile together with the spell's hunter index from SpellRegistry.
 */
package org.syvovel.worldofmurloc.spell.classspells.hunter;

import net.minecraft.class_2398;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;
import org.syvovel.worldofmurloc.utill.ModDamageTypes;

/**
 * Arcane Shot — hunter's bread-and-butter ranged attack.
 *
 * <p><b>Base damage:</b> 9.
 */
public class ArcaneShotSpell extends AbstractSpell {

    public ArcaneShotSpell() {
        super("hunter_arcane_shot", "Arcane Shot", PlayerClass.HUNTER, ResourceType.FOCUS,
                20, 400, 0, 35);
    }

    @Override
    public void cast(SpellContext ctx) {
        int idx = SpellRegistry.classIndexOf(this, PlayerClass.HUNTER);

        SpellEffects.launchProjectile(ctx.getCaster(), idx, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.8)
                .flightParticle(class_2398.field_11215, 1, 0.02)
                .impactParticle1(class_2398.field_11215, 12)
                .impactParticle2(class_2398.field_11205, 6)
                .onHitEntity((proj, target) -> {
                    // The caster is read from the projectile when it hits, not captured from ctx.
                    // If it is null, the hit deals no damage at all.
                    class_3222 c = proj.getCaster();
                    if (c != null) target.method_5643(ModDamageTypes.create(c), 9f);
                }));
    }
}
