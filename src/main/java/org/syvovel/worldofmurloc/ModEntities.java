/*
 * Registers the spell projectile entity type under the id wom:spell_projectile and publishes it in
 * two static fields.
 */
package org.syvovel.worldofmurloc;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

public final class ModEntities {
    public static class_1299<SpellProjectile> SPELL_PROJECTILE;

    public static void register() {
        SPELL_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("wom", "spell_projectile"),
            class_1299.class_1300.<SpellProjectile>method_5903(SpellProjectile::new, class_1311.field_17715)
                .method_17687(0.25f, 0.25f)
                .build()
        );
        // Both fields stay null until register() runs, so it must come before any code that reads
        // SPELL_PROJECTILE or SpellProjectile.TYPE.
        SpellProjectile.TYPE = SPELL_PROJECTILE;
    }
}
