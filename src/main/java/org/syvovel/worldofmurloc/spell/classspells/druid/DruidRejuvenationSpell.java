/*
 * Rejuvenation is a MANA-resource Druid spell that heals a class_1309 target, or the caster when
 * there is no such target. The heal comes in two parts: an immediate 5-point call on the target,
 * then a heal-over-time effect built from the two constants.
 */
package org.syvovel.worldofmurloc.spell.classspells.druid;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DruidRejuvenationSpell extends AbstractSpell {

    private static final int DURATION_TICKS = 240; // 12s
    /**
     * At 20 ticks per second, 240 ticks gives the 12 seconds noted above. At this per-second rate,
     * that is 4 × 12 = 48 in total, on top of the 5-point instant heal.
     */
    private static final float HEAL_PER_SECOND = 4.0f;

    public DruidRejuvenationSpell() {
        super(
            "druid_rejuvenation",
            "Rejuvenation",
            PlayerClass.DRUID,
            ResourceType.MANA,
            20f,
            160
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // Falls back to the caster, so a cast with no target or a non-class_1309 target heals the
        // caster instead. The spell never does nothing for lack of a target.
        class_1309 target = ctx.getTarget() instanceof class_1309 t ? t : ctx.getCaster();
        
        // Instant small heal
        target.method_6025(5.0f);
        
        SpellEffects.applyHotEffect(target, HEAL_PER_SECOND, DURATION_TICKS);
    }
}
