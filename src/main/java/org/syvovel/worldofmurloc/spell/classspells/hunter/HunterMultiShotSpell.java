package org.syvovel.worldofmurloc.spell.classspells.hunter;

import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;
import org.syvovel.worldofmurloc.utill.ModDamageTypes;

/**
 * Multi-Shot — fires 3 simultaneous arrows in a 30° spread:
 * one along the aim direction and one rotated 15° to each side.
 *
 * <p><b>Base damage per shot:</b> 10.
 */
public class HunterMultiShotSpell extends AbstractSpell {

    /**
     * The offset formula (i - 1) centres the spread only when there are three arrows. Changing
     * this count would skew the fan to one side.
     */
    private static final int ARROW_COUNT = 3;
    private static final float SPREAD_DEGREES = 15f;

    public HunterMultiShotSpell() {
        super("hunter_multi_shot", "Multi-Shot", PlayerClass.HUNTER, ResourceType.FOCUS,
                25, 700, 0, 30);
    }

    @Override
    public void cast(SpellContext ctx) {
        int idx = SpellRegistry.classIndexOf(this, PlayerClass.HUNTER);
        class_243 baseDir = ctx.getAimDirection();

        // Rotate a base aim direction by ±SPREAD_DEGREES around the Y axis for each shot
        for (int i = 0; i < ARROW_COUNT; i++) {
            // For i = 0, 1 and 2 this gives -15°, 0° and +15°, so the middle arrow follows the aim
            // exactly.
            float offsetDeg = SPREAD_DEGREES * (i - 1);
            // Each arrow gets its own direction through rotateY. The pitch (Y component) is kept,
            // so the fan is horizontal.
            class_243 shotDir = rotateY(baseDir, Math.toRadians(offsetDeg));

            // All three projectiles share the same slot index idx.
            SpellEffects.launchProjectile(ctx.getCaster(), idx, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                    .direction(shotDir)
                    .speed(0.6)
                    .flightParticle(class_2398.field_11205, 1, 0.02)
                    .impactParticle1(class_2398.field_11205, 8)
                    .impactParticle2(null, 0)
                    .onHitEntity((proj, target) -> {
                        class_3222 c = proj.getCaster();
                        // Each arrow that hits deals 10 on its own, so one target struck by all
                        // three takes 30.
                        if (c != null) target.method_5643(ModDamageTypes.create(c), 10f);
                    }));
        }
    }

    /** Rotates a vector around the Y (up) axis by the given angle in radians. */
    private static class_243 rotateY(class_243 v, double rad) {
        // This is a standard Y-axis rotation. X and Z mix through cos and sin, and Y is left
        // unchanged. For rad = 0 the vector comes back the same.
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        return new class_243(
                v.field_1352 * cos + v.field_1350 * sin,
                v.field_1351,
                -v.field_1352 * sin + v.field_1350 * cos
        );
    }
}
