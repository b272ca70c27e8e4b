/*
 * Fires a hunter projectile at speed 0.8 whose entity hit does two things in order. First it deals
 * 6 instant damage with a SpellEffects.spellDamage source, then it hands the target and the caster
 * to SpellEffects.applyDotEffect for the damage-over-time part. Launching goes through
 * launchProjectile with the spell's hunter index.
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

/**
 * Serpent Sting — ranged damage + DOT combo.
 *
 * <p><b>Instant damage:</b> 6.
 * <b>DOT:</b> 2.0 per application, duration 100.
 *
 * <p>DOT is applied through {@link SpellEffects#applyDotEffect}.
 */
public class HunterSerpentStingSpell extends AbstractSpell {

    public HunterSerpentStingSpell() {
        super("hunter_serpent_sting", "Serpent Sting", PlayerClass.HUNTER, ResourceType.FOCUS,
                15, 600, 0, 35);
    }

    @Override
    public void cast(SpellContext ctx) {
        int idx = SpellRegistry.classIndexOf(this, PlayerClass.HUNTER);

        // Three particle settings are given: a flight trail, then two impact bursts of 10 and 4
        // particles.
        SpellEffects.launchProjectile(ctx.getCaster(), idx, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.8)
                .flightParticle(class_2398.field_11211, 1, 0.02)
                .impactParticle1(class_2398.field_11211, 10)
                .impactParticle2(class_2398.field_11251, 4)
                .onHitEntity((proj, target) -> {
                    class_3222 c = proj.getCaster();
                    // Both the instant hit and the damage over time take the caster, so a null
                    // caster skips both rather than applying only one of them.
                    if (c == null) return;
                    // Instant part: 6 base
                    target.method_5643(SpellEffects.spellDamage(c), 6f);
                    // Damage over time
                    SpellEffects.applyDotEffect(target, c, 2f, 100);
                }));
    }
}
