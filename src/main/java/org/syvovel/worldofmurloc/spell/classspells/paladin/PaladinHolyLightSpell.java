package org.syvovel.worldofmurloc.spell.classspells.paladin;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Paladin Holy Light: Self-heal with a cast time.
 * Features:
 * - Heals the caster 12 HP
 * - Cast time=40 ticks (2 sec), CD=200 ticks (10 sec)
 */
public class PaladinHolyLightSpell extends AbstractSpell {

    public PaladinHolyLightSpell() {
        super("paladin_holy_light", "Holy Light", PlayerClass.PALADIN,
            ResourceType.MANA, 30, 200, 40, 0.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Heals only the caster, so no target search is made and there is no miss case.
        SpellEffects.healTarget(ctx.getCaster(), 12.0f);
    }
}
