package org.syvovel.worldofmurloc.spell.classspells.warlock;

import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Warlock area spell centred on the caster, dealing 6 damage to every living entity within 6
 * blocks. It needs no target and no projectile.
 */
public class WarlockSoulHarvestSpell extends AbstractSpell {

    /**
     * Costs 30 mana with a 600-tick cooldown and no cast time; range 0.0 because nothing is aimed
     * at.
     */
    public WarlockSoulHarvestSpell() {
        super("warlock_soul_harvest", "Soul Harvest", PlayerClass.WARLOCK, ResourceType.MANA, 30.0f, 600, 0, 0.0, 2);
    }

    @Override
    public void cast(SpellContext ctx) {
        // No target is looked up, so the spell goes off even with nothing around.
        class_3222 caster = ctx.getCaster();
        class_243 center = caster.method_19538();
        // radius 6 blocks, 6 damage per target
        SpellEffects.damageInRadius(caster.method_37908(), center, 6.0f, caster, 6.0f);
    }
}
