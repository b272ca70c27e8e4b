package org.syvovel.worldofmurloc.spell.classspells.rogue;

import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.Worldofmurloc;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.player.PlayerStats;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Rogue Backstab: An adaptive melee strike. Higher damage if you hit the target
 * from behind, standard damage if you hit from the front.
 * Features:
 * - No projectile, purely a melee hit
 * - Checks if the target is facing away (angle dot product check)
 * - Standard: 8 dmg, Backstab: 20 dmg, both scaled by the caster's agility
 * - CD=30 ticks (1.5 sec)
 */
public class RogueBackstabSpell extends AbstractSpell {

    private static final float BACK_DAMAGE  = 20.0f;
    private static final float FRONT_DAMAGE = 8.0f;

    public RogueBackstabSpell() {
        super("rogue_backstab", "Backstab", PlayerClass.ROGUE,
            ResourceType.ENERGY, 40, 30, 0, 5.0, 2);
    }

    @Override
    public void cast(SpellContext ctx) {
        // Damage scales with the caster's own agility stat
        PlayerStats stat = ModComponents.WOMDATA.get(ctx.getCaster()).getStats();

        // The target is searched within getRange(), 5.0 blocks from the constructor; no target
        // means nothing happens and nothing is logged.
        class_1309 target = SpellContext.findTarget(ctx.getCaster(), getRange());
        if (target == null) return;

        // From-behind check: compare the vector from target to player vs target's facing direction
        class_243 targetToPlayer = ctx.getCaster().method_19538()
            .method_1020(target.method_19538())
            .method_1029();
        // This is a horizontal unit vector built from the target's yaw alone, so pitch and height
        // differences do not affect the facing check.
        class_243 targetFacing = class_243.method_1030(0, target.method_36454()).method_1029();

        // Attack is from behind if the player is positioned roughly in the opposite direction
        // of where the target is facing (angle > ~ 120 degrees)
        double dot = targetToPlayer.method_1026(targetFacing);
        // Both vectors are normalized, so dot is the cosine of the angle: below -0.5 means more
        // than 120 degrees, and exactly 120 counts as a front hit.
        boolean isBackAttack = dot < -0.5; // True from behind

        // With an agility of 1.5, for example, a back hit deals 30 and a front hit 12; an agility
        // of 0 gives 0 damage.
        float damage = isBackAttack ? BACK_DAMAGE * stat.getAgility() : FRONT_DAMAGE * stat.getAgility();
        SpellEffects.damageTarget(target, ctx.getCaster(), damage);
        Worldofmurloc.LOGGER.info("damage: " + damage);
    }
}
