package org.syvovel.worldofmurloc.spell.classspells.priest;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Priest Shadow Word: Pain: Shadow damage over time on the target in front of the caster.
 * Features:
 * - No projectile, no instant damage
 * - DOT: 2.5 per pulse for 180 ticks (9 sec)
 * - CD=100 ticks (5 sec), range=30
 */
public class PriestShadowWordPainSpell extends AbstractSpell {

    public PriestShadowWordPainSpell() {
        super("priest_shadow_word_pain", "Shadow Word: Pain", PlayerClass.PRIEST,
            ResourceType.MANA, 15, 100, 0, 30.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Range 30 from the constructor limits the search; with no target, nothing is applied.
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        if (target == null) return;
        // The total damage depends on how often applyDotEffect pulses over the 180 ticks.
        SpellEffects.applyDotEffect(target, ctx.getCaster(), 2.5f, 180);
    }
}
