package org.syvovel.worldofmurloc.spell.classspells.shaman;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Shaman Flame Shock: Fire projectile that burns its target over time.
 * Features:
 * - Projectile
 * - Damage: 6 on hit
 * - DOT: 3 per pulse for 120 ticks (6 sec)
 * - CD=120 ticks (6 sec), range=20
 */
public class ShamanFlameShockSpell extends AbstractSpell {

    /**
     * Mana 15, cooldown 120 ticks, cast time 0 so it fires at once, range 20.0.
     */
    public ShamanFlameShockSpell() {
        super("shaman_flame_shock", "Flame Shock", PlayerClass.SHAMAN,
            ResourceType.MANA, 15, 120, 0, 20.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Nothing is damaged at cast time; only the handler below deals damage, when the
        // projectile reaches a living entity.
        SpellEffects.launchProjectile(ctx.getCaster(), -1,
            SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.0)
                .onHitEntity((proj, living) -> {
                    // A null caster at impact skips both the hit and the burn.
                    class_3222 caster = proj.getCaster();
                    if (caster == null) return;
                    // The 6 direct damage lands before the burn starts, which then deals 3 per
                    // pulse over 120 ticks.
                    SpellEffects.damageTarget(living, caster, 6.0f);
                    // Damage over time
                    SpellEffects.applyDotEffect(living, caster, 3.0f, 120);
                })
        );
    }
}
