package org.syvovel.worldofmurloc.spell.classspells.shaman;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Shaman Lightning Bolt: Fast nature projectile with a cast time.
 * Features:
 * - Projectile, speed 1.5
 * - Damage: 12
 * - Cast time=30 ticks (1.5 sec), CD=40 ticks (2 sec)
 * - Range=30
 */
public class ShamanLightningBoltSpell extends AbstractSpell {

    /**
     * Mana 20, cooldown 40 ticks, a 30-tick cast time before cast() runs, range 30.0.
     */
    public ShamanLightningBoltSpell() {
        super("shaman_lightning_bolt", "Lightning Bolt", PlayerClass.SHAMAN,
            ResourceType.MANA, 20, 40, 30, 30.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // At speed 1.5 the tests expect a target 12 blocks away to be hit within 20 ticks after
        // the 30-tick cast.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.5)
                .onHitEntity((proj, living) -> {
                    // A null caster at impact skips the damage.
                    class_3222 caster = proj.getCaster();
                    if (caster == null) return;
                    SpellEffects.damageTarget(living, caster, 12.0f);
                })
        );
    }
}
