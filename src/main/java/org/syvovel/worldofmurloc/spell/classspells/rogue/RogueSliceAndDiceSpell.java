package org.syvovel.worldofmurloc.spell.classspells.rogue;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;

/**
 * Rogue Slice and Dice: Self-buff that boosts speed for 10 seconds.
 * Features:
 * - Applies Speed II effect to the caster
 * - CD=900 ticks (45 sec)
 */
public class RogueSliceAndDiceSpell extends AbstractSpell {

    private static final int BUFF_DURATION = 200; // 10 seconds

    public RogueSliceAndDiceSpell() {
        super("rogue_slice_and_dice", "Slice and Dice", PlayerClass.ROGUE,
            ResourceType.ENERGY, 35, 900, 0, 0.0, 4);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_3222 caster = ctx.getCaster();

        // Speed II for the duration of the buff
        caster.method_6092(new class_1293(class_1294.field_5904, BUFF_DURATION, 1, false, true));

        if (caster.method_37908() instanceof class_3218 sl) {
            sl.method_14199(class_2398.field_11227,
                caster.method_23317(), caster.method_23318() + 1.0, caster.method_23321(),
                12, 0.4, 0.4, 0.4, 0.1);
        }
    }
}
