package org.syvovel.worldofmurloc.spell.classspells.mage;

import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

/**
 * Arcane Explosion - mage AoE blast that damages
 * entities within 5 blocks of the caster.
 *
 * <p><b>Base damage:</b> 12.
 *
 * <p>Uses {@link SpellEffects#damageInRadius}.
 */
public class MageArcaneExplosionSpell extends AbstractSpell {

    /**
     * The last argument is 0 where projectile spells pass a range-like value. This spell launches
     * nothing.
     */
    public MageArcaneExplosionSpell() {
        super("mage_arcane_explosion", "Arcane Explosion", PlayerClass.MAGE, ResourceType.MANA,
                35, 1000, 0, 0);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_3222 caster = ctx.getCaster();
        class_243 origin = caster.method_19538();
        // The cast assumes it runs on the server. The world cast fails if method_37908 does not
        // return a class_3218.
        class_3218 world = (class_3218) caster.method_37908();

        // radius 5 blocks, 12 base damage per target
        SpellEffects.damageInRadius(world, origin, 5f, caster, 12f);

        // Circular particle ring to show the area of effect
        int ringPoints = 32;
        for (int i = 0; i < ringPoints; i++) {
            // The angle step is 2π/32, so the points are 11.25° apart. i runs from 0 to 31, which
            // closes the circle without a duplicate point.
            double angle = (Math.PI * 2 / ringPoints) * i;
            // The ring radius of 5.0 is written separately from the 5f damage radius, so both must
            // be changed together.
            double cx = origin.field_1352 + 5.0 * Math.cos(angle);
            double cz = origin.field_1350 + 5.0 * Math.sin(angle);
            world.method_14199(class_2398.field_11215,
                    cx, origin.field_1351 + 0.1, cz,
                    1, 0, 0.1, 0, 0);
        }
        // Central burst
        world.method_14199(class_2398.field_11215,
                origin.field_1352, origin.field_1351 + 0.5, origin.field_1350,
                40, 2.5, 0.3, 2.5, 0.05);
    }
}
