/*
 * Defines a warrior spell that picks a target within the spell's range and refuses it when none is
 * found or it is nearer than MIN_RANGE. Otherwise it pushes the caster toward the target, deals 12
 * damage, applies a class_1293 effect and grants the caster 20 rage. Both refusals go through
 * handleMiss, which resets the spell's slot cooldown.
 */
package org.syvovel.worldofmurloc.spell.classspells.warrior;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class WarriorChargeSpell extends AbstractSpell {

    /**
     * Compared against method_5739: a target at 2.5 is refused, while one at exactly 3.0 proceeds.
     */
    private static final double MIN_RANGE = 3.0;

    public WarriorChargeSpell() {
        super("warrior_charge", "Charge", PlayerClass.WARRIOR, ResourceType.RAGE, 0.0f, 600, 0, 25.0);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_3222 caster = ctx.getCaster();
        class_1309 target = SpellContext.findTarget(caster, getRange());
        if (target == null) {
            handleMiss(ctx);
            return;
        }

        double dist = caster.method_5739(target);
        if (dist < MIN_RANGE) {
            caster.method_7353(class_2561.method_43470("Target is too close!"), true);
            handleMiss(ctx);
            return;
        }

        // Dash toward target at high velocity
        class_243 direction = target.method_19538().method_1020(caster.method_19538()).method_1029();
        caster.method_18799(direction.method_1021(1.8));
        caster.field_6037 = true;

        SpellEffects.damageTarget(target, caster, 12.0f);
        target.method_6092(new class_1293(class_1294.field_5909, 40, 4, false, true));

        // Rage is added only on this success path; a missing or too-close target returns earlier
        // with no gain.
        ModComponents.WOMRESOURCE.get(caster).add(ResourceType.RAGE, 20.0f);
    }

    private void handleMiss(SpellContext ctx) {
        class_3222 caster = ctx.getCaster();
        int slotIdx = SpellRegistry.classIndexOf(this, getPlayerClass());
        // A negative index means the spell was not found among its class's spells, so no slot is
        // reset.
        if (slotIdx >= 0) {
            ModComponents.WOMSPELLS.get(caster).resetSlotCooldown(slotIdx);
        }
    }
}
