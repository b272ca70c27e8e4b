/*
 * Launches one fast hunter projectile, at speed 1.6 against 0.8 for Arcane Shot, that routes 14
 * damage through SpellEffects.damageTarget when it hits an entity. Unlike the class-indexed
 * spells, it hands -1 to launchProjectile instead of a registry index.
 */
package org.syvovel.worldofmurloc.spell.classspells.hunter;

import net.minecraft.class_2398;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Aimed Shot — hunter signature spell, a fast projectile that hits hard.
 *
 * <p><b>Base damage:</b> 14.
 */
public class HunterAimedShotSpell extends AbstractSpell {

    /**
     * Passes one more numeric argument than Arcane Shot, so it goes through a different
     * AbstractSpell constructor.
     */
    public HunterAimedShotSpell() {
        super("hunter_aimed_shot", "Aimed Shot", PlayerClass.HUNTER, ResourceType.FOCUS,
                25, 400, 0, 40, 8);
    }

    @Override
    public void cast(SpellContext ctx) {
        SpellEffects.launchProjectile(ctx.getCaster(), -1, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.6)
                .flightParticle(class_2398.field_11205, 1, 0.02)
                .onHitEntity((proj, target) -> {
                    class_3222 c = proj.getCaster();
                    // Returns early on a null caster, so no damage is dealt without one.
                    if (c == null) return;
                    // 14 base
                    SpellEffects.damageTarget(target, c, 14f);
                }));
    }
}
