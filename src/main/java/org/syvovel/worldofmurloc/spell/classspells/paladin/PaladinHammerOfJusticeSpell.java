package org.syvovel.worldofmurloc.spell.classspells.paladin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Paladin Hammer of Justice: Ranged utility spell.
 * Features:
 * - Projectile, range=8
 * - Stuns target (applies a strong status effect on hit as a stun proxy)
 * - CD=400 ticks (20 sec)
 */
public class PaladinHammerOfJusticeSpell extends AbstractSpell {

    public PaladinHammerOfJusticeSpell() {
        super("paladin_hammer_of_justice", "Hammer of Justice", PlayerClass.PALADIN,
            ResourceType.MANA, 20, 400, 0, 8.0, 6);
    }

    @Override
    public void cast(SpellContext ctx) {
        // The effect level is 4 (zero-based), and 40 ticks is 2 seconds at 20 ticks per second.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.2)
                .onHitEntity((proj, living) -> {
                    // The caster is not otherwise used, but a null caster still cancels the
                    // effect.
                    class_3222 caster = proj.getCaster();
                    if (caster == null) return;
                    // Stun proxy: strong status effect for 2 seconds
                    living.method_6092(new class_1293(class_1294.field_5909, 40, 4, false, true));
                })
        );
    }
}
