package org.syvovel.worldofmurloc.spell.classspells.monk;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Monk Expel Harm: Self-heal spell. Low mana.
 * Features:
 * - Heals the caster 12 HP
 * - CD=360 ticks (18 sec)
 */
public class MonkExpelHarmSpell extends AbstractSpell {

    public MonkExpelHarmSpell() {
        super("monk_expel_harm", "Expel Harm", PlayerClass.MONK,
            ResourceType.MANA, 20, 360, 0, 0.0, 8);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Always heals the caster, with no target lookup, so the cast never depends on what the
        // caster is aiming at.
        SpellEffects.healTarget(ctx.getCaster(), 12.0f);
    }
}
