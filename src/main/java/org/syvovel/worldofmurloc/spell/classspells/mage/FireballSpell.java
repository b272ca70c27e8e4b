/*
 * Launches a slow mage projectile at speed 0.35 that deals 7 damage through
 * SpellEffects.damageTarget when it hits an entity. The constructor fixes its id, class, mana
 * resource and numeric settings. cast looks up the spell's mage index and passes it with the
 * caster to launchProjectile.
 */
package org.syvovel.worldofmurloc.spell.classspells.mage;

import net.minecraft.class_2398;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;
import org.syvovel.worldofmurloc.spell.effect.SpellProjectile;

/**
 * Fireball - mage's classic ranged fire nuke.
 *
 * <p><b>Base damage:</b> 7.
 */
public class FireballSpell extends AbstractSpell {

    public FireballSpell() {
        super("mage_fireball", "Fireball", PlayerClass.MAGE, ResourceType.MANA,
                30, 40, 40, 35);
    }

    @Override
    public void cast(SpellContext ctx) {
        int idx = SpellRegistry.classIndexOf(this, PlayerClass.MAGE);

        SpellEffects.launchProjectile(ctx.getCaster(), idx, SpellProjectile.builder(ctx.getCaster().method_37908(), ctx.getCaster())
                .speed(0.35f)
                .flightParticle(class_2398.field_11240, 1, 0.5)
                .impactParticle1(class_2398.field_11240, 1)
                .impactParticle2(class_2398.field_11204, 1)
                .onHitEntity((proj, target) -> {
                    class_3222 c = proj.getCaster();
                    // If the projectile's caster is null when it hits, the hit is ignored, since
                    // damageTarget needs the caster.
                    if (c == null) return;
                    SpellEffects.damageTarget(target, c, 7f);
                }));
    }
}
