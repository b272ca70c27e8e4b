/*
 * Deals its damage the moment cast runs: it asks SpellContext for a target within getRange() and,
 * if one is found, damages it once with the caster as the source.
 */
package org.syvovel.worldofmurloc.spell.classspells.paladin;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Paladin Crusader Strike: Fast melee strike.
 * Features:
 * - No projectile, direct melee hit
 * - Damage: 9
 * - CD=80 ticks (4 sec), range=5
 */
public class PaladinCrusaderStrikeSpell extends AbstractSpell {

    public PaladinCrusaderStrikeSpell() {
        super("paladin_crusader_strike", "Crusader Strike", PlayerClass.PALADIN,
            ResourceType.MANA, 10, 80, 0, 5.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        // No target in range means the cast ends here with no damage and no other effect.
        if (target == null) return;
        SpellEffects.damageTarget(target, ctx.getCaster(), 9.0f);
    }
}
