/*
 * Defines a warrior spell with no projectile. Each cast hands the caster's world, the caster's
 * position, 6.0, the caster and 8.0 to SpellEffects.damageInRadius, so the area is centred on
 * wherever the caster stands at cast time.
 */
package org.syvovel.worldofmurloc.spell.classspells.warrior;

import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class WarriorThunderClapSpell extends AbstractSpell {

    public WarriorThunderClapSpell() {
        super("warrior_thunder_clap", "Thunder Clap", PlayerClass.WARRIOR, ResourceType.RAGE, 0.0f, 400, 0, 8.0, 8);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_3222 caster = ctx.getCaster();
        class_243 center = caster.method_19538();
        SpellEffects.damageInRadius(caster.method_37908(), center, 6.0f, caster, 8.0f);
    }
}
