package org.syvovel.worldofmurloc.spell.classspells.mage;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Arcane Missiles - mage fires 3 rapid arcane projectiles in a burst.
 *
 * <p><b>Damage per missile:</b> 5.
 *
 * <p>The three missiles are launched on the same tick with hardcoded
 * speed variants so they arrive at slightly different moments,
 * looking like a chain of arcane bolts.
 */
public class MageArcaneMissilesSpell extends AbstractSpell {

    /**
     * Uses the five-argument constructor with a last value of 1.
     */
    public MageArcaneMissilesSpell() {
        super("mage_arcane_missiles", "Arcane Missiles", PlayerClass.MAGE, ResourceType.MANA,
                20, 200, 0, 30, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Three missiles with slightly different speed for staggered arrival
        for (int i = 0; i < 3; i++) {
            // The speeds are 0.9, 1.0 and 1.1 for i = 0, 1 and 2. The faster missiles arrive
            // first.
            SpellEffects.launchProjectile(ctx.getCaster(), -1, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                    .speed(0.9 + i * 0.1)
                    .onHitEntity((proj, target) -> {
                        class_3222 c = proj.getCaster();
                        // A missile whose caster is gone deals nothing. Each missile checks this
                        // separately.
                        if (c == null) return;
                        // 5 base each
                        SpellEffects.damageTarget(target, c, 5f);
                    }));
        }
    }
}
