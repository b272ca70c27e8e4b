/*
 * Deals a fixed 9 damage to the context's target, credited to the caster, using the same type
 * check as Blackout Kick with a lower damage value.
 */
package org.syvovel.worldofmurloc.spell.classspells.monk;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Monk Tiger Palm: Fast, low-damage melee.
 * Features:
 * - Quick press damage
 * - 9 damage
 * - CD=30 ticks (1.5 sec)
 */
public class MonkTigerPalmSpell extends AbstractSpell {

    public MonkTigerPalmSpell() {
        super("monk_tiger_palm", "Tiger Palm", PlayerClass.MONK,
            ResourceType.MANA, 20, 30);
    }

    @Override
    public void cast(SpellContext ctx) {
        // A null or non-class_1309 target fails the instanceof test, so the cast silently has no
        // effect.
        if (ctx.getTarget() instanceof class_1309 living) {
            SpellEffects.damageTarget(living, ctx.getCaster(), 9.0f);
        }
    }
}
