package org.syvovel.worldofmurloc.spell.classspells.shaman;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Shaman Earth Shock: Instant shock on the target in front of the caster.
 * Features:
 * - No projectile
 * - Damage: 10
 * - Slows the target (level II) for 40 ticks (2 sec)
 * - CD=120 ticks (6 sec), range=20
 */
public class ShamanEarthShockSpell extends AbstractSpell {

    public ShamanEarthShockSpell() {
        super("shaman_earth_shock", "Earth Shock", PlayerClass.SHAMAN,
            ResourceType.MANA, 15, 120, 0, 20.0, 1);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Range 20 from the constructor limits the search; a miss returns before both the damage
        // and the slow.
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        if (target == null) return;
        // The damage is applied first and the slow afterwards, to the same target.
        SpellEffects.damageTarget(target, ctx.getCaster(), 10.0f);
        // 40 ticks at amplifier 1 (level II)
        target.method_6092(new class_1293(class_1294.field_5909, 40, 1));
    }
}
