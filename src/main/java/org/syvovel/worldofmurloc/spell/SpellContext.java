package org.syvovel.worldofmurloc.spell;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;

/**
 * Context passed to a spell when it casts. Gives the spell access to the
 * caster, optional target, and helper methods.
 */
public class SpellContext {

    private final class_3222 caster;
    /**
     * target is null when the position constructor is used or when null is passed. targetPos is
     * null only when the position constructor receives null.
     */
    private final class_1297 target;   // may be null
    private final class_243 targetPos; // may be null

    public SpellContext(class_3222 caster, class_1297 target) {
        this.caster = caster;
        this.target = target;
        // Without a target, the position is derived from the caster: its position plus its vector
        // scaled by 5.0. This constructor never leaves targetPos null.
        this.targetPos = (target != null)
                ? target.method_19538()
                : caster.method_19538().method_1019(caster.method_5720().method_1021(5.0));
    }

    public SpellContext(class_3222 caster, class_243 targetPos) {
        this.caster = caster;
        this.target = null;
        this.targetPos = targetPos;
    }

    public class_3222 getCaster() {
        return caster;
    }

    public class_1297 getTarget() {
        return target;
    }

    public class_243 getTargetPos() {
        return targetPos;
    }

    /** Get the direction the player is looking, normalized. */
    public class_243 getAimDirection() {
        return caster.method_5828(1.0f).method_1029();
    }

    /** Get the point in front of the caster's eyes at a given distance. */
    public class_243 getAimPoint(double distance) {
        class_243 eye = caster.method_33571();
        return eye.method_1019(getAimDirection().method_1021(distance));
    }

    /**
     * Find the nearest living entity whose box the caster's line of sight passes through within a
     * max range. Returns null if no target found.
     */
    public static class_1309 findTarget(class_3222 caster, double maxRange) {
        if (caster == null) return null;
        class_243 eye = caster.method_33571();
        class_243 look = caster.method_5828(1.0f).method_1029();
        class_243 end = eye.method_1019(look.method_1021(maxRange));

        // The box spans eye to end, grown by 1.0 on every side, so it only narrows the candidates.
        // The exact ray test below decides hits.
        class_238 searchBox = new class_238(eye, end).method_1014(1.0);
        class_1309 nearest = null;
        for (class_1297 entity : caster.method_37908().method_8335(caster, searchBox)) {
            // Distance ties keep the entity found first, since the comparison is strict.
            if (entity instanceof class_1309 living && entity != caster
                    && entity.method_5829().method_992(eye, end).isPresent()
                    && (nearest == null || caster.method_5739(living) < caster.method_5739(nearest))) {
                nearest = living;
            }
        }
        return nearest;
    }
}
