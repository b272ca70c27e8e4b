package org.syvovel.worldofmurloc.spell.classspells.paladin;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Paladin Judgment: Holy strike on the target in front of the caster.
 * Features:
 * - No projectile
 * - Damage: 10
 * - CD=160 ticks (8 sec), range=10
 */
public class PaladinJudgmentSpell extends AbstractSpell {

    public PaladinJudgmentSpell() {
        super("paladin_judgment", "Judgment", PlayerClass.PALADIN,
            ResourceType.MANA, 15, 160, 0, 10.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Same target search as Crusader Strike but with range 10; with no target, the cast
        // returns without damage.
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        if (target == null) return;
        SpellEffects.damageTarget(target, ctx.getCaster(), 10.0f);
    }
}
