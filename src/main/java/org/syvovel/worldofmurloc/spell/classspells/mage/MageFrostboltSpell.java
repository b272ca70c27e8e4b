/*
 * Launches a slow mage projectile at speed 0.35 that, on hitting an entity, deals 7 damage through
 * SpellEffects.damageTarget and then adds a status effect instance to the target. Setup matches
 * Fireball apart from the particles and the last constructor value, which is 2 here against 35.
 */
package org.syvovel.worldofmurloc.spell.classspells.mage;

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

/**
 * Frostbolt - mage's classic ranged ice nuke.
 *
 * <p><b>Base damage:</b> 7.
 * <p><b>Debuff:</b> applies a level II status effect for 3 seconds on hit.
 */
public class MageFrostboltSpell extends AbstractSpell {

    public MageFrostboltSpell() {
        super("mage_frostbolt", "Frostbolt", PlayerClass.MAGE, ResourceType.MANA,
                20, 40, 40, 2);
    }

    @Override
    public void cast(SpellContext ctx) {
        int idx = SpellRegistry.classIndexOf(this, PlayerClass.MAGE);

        SpellEffects.launchProjectile(ctx.getCaster(), idx, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.35f)
                .flightParticle(class_2398.field_11232, 1, 1.0)
                .impactParticle1(class_2398.field_11232, 1)
                .impactParticle2(class_2398.field_18306, 1)
                .onHitEntity((proj, target) -> {
                    class_3222 c = proj.getCaster();
                    // Returning on a null caster skips both the damage and the debuff.
                    if (c == null) return;
                    SpellEffects.damageTarget(target, c, 7f);
                    // Runs after the damage call. The duration is in ticks, so 60 ticks at the
                    // standard 20 ticks per second give 3 seconds, and amplifier 1 is the second
                    // level because amplifiers count from 0.
                    target.method_6092(new class_1293(
                            class_1294.field_5909,
                            60, // 3 seconds
                            1   // amplifier 1 (level II)
                    ));
                }));
    }
}
