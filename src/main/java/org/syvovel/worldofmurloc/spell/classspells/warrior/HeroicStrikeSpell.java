package org.syvovel.worldofmurloc.spell.classspells.warrior;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Melee warrior strike on the target in front of the caster, dealing 12 damage.
 */
public class HeroicStrikeSpell extends AbstractSpell {

    /**
     * Costs 15 rage, cooldown 60 ticks, no cast time; the 5.0 range is what cast() passes to
     * findTarget.
     */
    public HeroicStrikeSpell() {
        super("warrior_heroic_strike", "Heroic Strike", PlayerClass.WARRIOR, ResourceType.RAGE, 15.0f, 60, 0, 5.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // The target is searched within getRange(), 5.0 blocks; no target means nothing happens.
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        if (target == null) return;
        // A fixed 12 damage with the caster as the source.
        SpellEffects.damageTarget(target, ctx.getCaster(), 12.0f);
    }
}
