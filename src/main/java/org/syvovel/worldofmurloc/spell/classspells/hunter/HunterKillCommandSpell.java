/*
 * Fires a single projectile with no trail at speed 1.4 that deals 11 damage through
 * SpellEffects.damageTarget when it hits an entity. No flight or impact particles are set on the
 * builder, and -1 is passed to launchProjectile in place of a class index.
 */
package org.syvovel.worldofmurloc.spell.classspells.hunter;

import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Kill Command — hunter burst shot.
 *
 * <p><b>Base damage:</b> 11.
 *
 * <p><b>FX:</b> no trail.
 */
public class HunterKillCommandSpell extends AbstractSpell {

    public HunterKillCommandSpell() {
        // Uses the nine-argument constructor, like Aimed Shot.
        super("hunter_kill_command", "Kill Command", PlayerClass.HUNTER, ResourceType.FOCUS,
                20, 160, 0, 10, 4);
    }

    @Override
    public void cast(SpellContext ctx) {
        SpellEffects.launchProjectile(ctx.getCaster(), -1, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(1.4)
                .onHitEntity((proj, target) -> {
                    class_3222 c = proj.getCaster();
                    // A missing caster ends the callback here, so the hit does nothing.
                    if (c == null) return;
                    // 11 base
                    SpellEffects.damageTarget(target, c, 11f);
                }));
    }
}
