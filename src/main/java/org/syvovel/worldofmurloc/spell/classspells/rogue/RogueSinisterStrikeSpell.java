package org.syvovel.worldofmurloc.spell.classspells.rogue;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Rogue Sinister Strike: Fast melee strike with no cast time.
 * Features:
 * - No projectile, direct melee hit
 * - Very fast (0 cast time)
 * - 8 damage scaled by rogue agility
 * - Range=5, CD=20 ticks (1 sec)
 */
public class RogueSinisterStrikeSpell extends AbstractSpell {

    public RogueSinisterStrikeSpell() {
        super("rogue_sinister_strike", "Sinister Strike", PlayerClass.ROGUE,
            ResourceType.ENERGY, 25, 20, 0, 5.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        if (target == null) return;
        // Damage uses the class-wide ROGUE agility, not the caster's stats; an agility of 2 gives
        // 16.
        SpellEffects.damageTarget(target, ctx.getCaster(), 8.0f * PlayerClass.ROGUE.getAgility());
    }
}
