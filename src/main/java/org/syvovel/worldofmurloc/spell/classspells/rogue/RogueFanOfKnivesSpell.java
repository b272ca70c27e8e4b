/*
 * Damages every entity around the caster that passes the type, alive and distance checks for a
 * flat 10, then draws a ring of particles and a central burst. A cubic box query gathers
 * candidates, and the per-entity distance test narrows them to a sphere of radius RADIUS. Nothing
 * happens at all, including the visuals, unless the caster's world is a class_3218.
 */
package org.syvovel.worldofmurloc.spell.classspells.rogue;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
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
 * Rogue Fan of Knives: AOE spell that throws knives in all directions.
 * Features:
 * - Hits all living entities within 6 blocks
 * - 10 damage per target
 * - Launches knife particles in all directions
 * - CD=600 ticks (30 sec)
 */
public class RogueFanOfKnivesSpell extends AbstractSpell {

    private static final float DAMAGE = 10.0f;
    private static final float RADIUS = 6.0f;

    public RogueFanOfKnivesSpell() {
        super("rogue_fan_of_knives", "Fan of Knives", PlayerClass.ROGUE,
            ResourceType.ENERGY, 60, 600, 0, 0.0, 10);
    }

    @Override
    public void cast(SpellContext ctx) {
        class_3222 caster = ctx.getCaster();
        class_243 center = caster.method_19538();

        if (!(caster.method_37908() instanceof class_3218 sl)) return;

        // Damage all nearby mobs
        List<class_1297> nearby = sl.method_8335(caster,
            new class_238(
                center.field_1352 - RADIUS, center.field_1351 - RADIUS, center.field_1350 - RADIUS,
                center.field_1352 + RADIUS, center.field_1351 + RADIUS, center.field_1350 + RADIUS));

        for (class_1297 e : nearby) {
            // The box alone reaches past the radius at its corners: an entity offset by (6, 6, 0)
            // lies inside the box but is about 8.49 away, so this check excludes it.
            if (e instanceof class_1309 le && le.method_5805() && !(e.method_5739(caster) > RADIUS)) {
                SpellEffects.damageTarget(le, caster, DAMAGE);
            }
        }

        // Spawn particles in a fan pattern
        final int knives = 24;
        for (int i = 0; i < knives; i++) {
            // 24 knives give a 15-degree step; at radius 3.6 (6 × 0.6), i = 6 places a burst at
            // the center's z + 3.6, one block above the center's y.
            double angle = 2 * Math.PI / knives * i;
            double px = center.field_1352 + RADIUS * 0.6 * Math.cos(angle);
            double pz = center.field_1350 + RADIUS * 0.6 * Math.sin(angle);
            sl.method_14199(class_2398.field_11205,
                px, center.field_1351 + 1.0, pz,
                2, 0.1, 0.1, 0.1, 0.15);
        }

        // Central burst
        sl.method_14199(class_2398.field_11227,
            center.field_1352, center.field_1351 + 1.0, center.field_1350,
            20, RADIUS * 0.4, 0.3, RADIUS * 0.4, 0.05);
    }
}
