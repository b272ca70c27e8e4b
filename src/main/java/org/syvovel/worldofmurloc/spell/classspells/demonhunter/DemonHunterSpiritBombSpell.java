/*
 * Spirit Bomb is a RAGE-resource Demon Hunter spell that calls SpellEffects.spiritBomb around the
 * caster and uses the returned hit count to decide whether the cast counted. When nothing is hit,
 * the cast is undone: the cost goes back into the caster's resource component, the spell's slot
 * cooldown is reset, and the caster is told there were no targets in range.
 */
package org.syvovel.worldofmurloc.spell.classspells.demonhunter;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.AbstractSpell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.effect.SpellEffects;

public class DemonHunterSpiritBombSpell extends AbstractSpell {

    public DemonHunterSpiritBombSpell() {
        super(
            "demon_hunter_spirit_bomb",
            "Spirit Bomb",
            PlayerClass.DEMON_HUNTER,
            ResourceType.RAGE,
            30f,
            900,
            0,
            0.0,
            5
        );
    }

    @Override
    public void cast(SpellContext ctx) {
        // The returned int is read as a hit count, and only zero triggers the miss path. Any
        // positive count needs nothing more from this method.
        int hit = SpellEffects.spiritBomb(ctx.getCaster(), 8.0f, 13.0f, 4.0f);
        if (hit == 0) {
            handleMiss(ctx);
            return;
        }
    }

    // Nothing was hit: refund the cost and the cooldown
    private void handleMiss(SpellContext ctx) {
        class_3222 caster = ctx.getCaster();

        // Adds getCost() of getResourceType() back through the WOMRESOURCE component, so a miss
        // costs the caster nothing.
        ModComponents.WOMRESOURCE.get(caster).add(getResourceType(), getCost());

        // classIndexOf gives this spell's slot within its class. A negative result skips only the
        // cooldown reset; the refund above and the message below still happen.
        int slot = SpellRegistry.classIndexOf(this, getPlayerClass());
        if (slot >= 0) {
            var spells = ModComponents.WOMSPELLS.get(caster);
            spells.resetSlotCooldown(slot);
        }

        // The §c prefix is Minecraft's red formatting code for the message text.
        caster.method_7353(class_2561.method_43470("§cNo targets in range!"), true);
    }
}
