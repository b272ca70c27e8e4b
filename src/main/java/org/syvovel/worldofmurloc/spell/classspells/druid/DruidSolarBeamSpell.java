/*
 * Solar Beam is a MANA-resource Druid spell that places a zone effect at the point the caster aims
 * at. SpellEffects.applyZoneEffect runs the zone using fixed numbers and a particle type.
 */
package org.syvovel.worldofmurloc.spell.classspells.druid;

import net.minecraft.class_2398;
import net.minecraft.class_243;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DruidSolarBeamSpell extends AbstractSpell {

    public DruidSolarBeamSpell() {
        super(
            "druid_solar_beam",
            "Solar Beam",
            PlayerClass.DRUID,
            ResourceType.MANA,
            35f,
            1200,
            0,
            20.0
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // getAimPoint receives the spell's own range. Changing that range therefore also changes
        // how far from the caster the zone can be centred.
        class_243 center = ctx.getAimPoint(getRange());
        SpellEffects.applyZoneEffect(
            ctx.getCaster(),
            center,
            3.0f,
            5.0f,
            20,
            160,
            class_2398.field_11207
        );
    }
}
