package org.syvovel.worldofmurloc.spell.classspells.rogue;

import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Rogue Eviscerate: A finishing spell that applies a bleed (DOT = Damage Over Time).
 * Features:
 * - Instant heavy damage on contact
 * - Applies a DOT to deal additional damage over 6 seconds
 * - CD=400 ticks (20 sec), range=5
 */
public class RogueEviscerateSpell extends AbstractSpell {

    /**
     * These values are computed once at class load from the class-wide ROGUE agility, not from the
     * caster's own stats as in Backstab.
     */
    private static final float INSTANT_DAMAGE = 18.0f * PlayerClass.ROGUE.getAgility();
    private static final float BLEED_DAMAGE   = 2.5f * PlayerClass.ROGUE.getAgility();
    /**
     * 120 ticks is 6 seconds at 20 ticks per second; how the bleed total splits across ticks
     * depends on applyDotEffect.
     */
    private static final int BLEED_DURATION    = 120;  // 6 sec

    public RogueEviscerateSpell() {
        super("rogue_eviscerate", "Eviscerate", PlayerClass.ROGUE,
            ResourceType.ENERGY, 50, 400, 0, 5.0, 6);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        if (target == null) return;

        // Instant damage
        SpellEffects.damageTarget(target, ctx.getCaster(), INSTANT_DAMAGE);

        // Apply bleed DOT
        SpellEffects.applyDotEffect(target, ctx.getCaster(), BLEED_DAMAGE, BLEED_DURATION);

        // Impact particles at the target's mid-height
        if (ctx.getCaster().method_37908() instanceof class_3218 sl) {
            sl.method_14199(class_2398.field_11209,
                target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                8, 0.3, 0.3, 0.3, 0.1);
        }
    }
}
