package org.syvovel.worldofmurloc.spell.classspells.priest;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Priest Heal: Self-heal with a cast time.
 * Features:
 * - Heals the caster 10 HP
 * - Cast time=40 ticks (2 sec), CD=200 ticks (10 sec)
 */
public class PriestHealSpell extends AbstractSpell {

    public PriestHealSpell() {
        super("priest_heal", "Heal", PlayerClass.PRIEST,
            ResourceType.MANA, 30, 200, 40, 0.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Heals 10 HP, 2 less than Holy Light at the same cost, cooldown and cast time.
        SpellEffects.healTarget(ctx.getCaster(), 10.0f);
    }
}
