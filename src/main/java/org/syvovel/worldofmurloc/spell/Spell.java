package org.syvovel.worldofmurloc.spell;

import net.minecraft.class_2960;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;

/**
 * Common interface for all spells.
 *
 * A spell has an internal id, a human name, a class, a resource cost,
 * a cooldown, and a cast() implementation.
 *
 * Implement this to create spells. Override cast(SpellContext) to add behavior.
 */
public interface Spell {

    /** Internal id: fireball, heal, death_coil, etc. */
    String getId();

    /** Display name shown in the spellbook. */
    String getName();

    /** The class this spell belongs to. */
    PlayerClass getPlayerClass();

    /** The resource this spell spends. */
    ResourceType getResourceType();

    /** Resource cost to cast. 0 = free. */
    float getCost();

    /** Cooldown in ticks (20 ticks = 1 second). */
    int getCooldownTicks();

    /**
     * Cast time in ticks. 0 = instant.
     * Subclasses override to add cast time.
     */
    default int getCastTimeTicks() { return 0; }

    /**
     * Max range for targeting in blocks.
     */
    default double getRange() { return 20.0; }

    /**
     * The level at which this spell can be used.
     * Defaults to 1 for basic spells.
     */
    default int getRequiredLevel() { return 1; }

    /**
     * Execute the spell's effects.
     */
    void cast(SpellContext ctx);

    /**
     * Icon identifier. By default, derived from getId().
     */
    default class_2960 getIcon() {
        // AbstractSpell overrides this with a textures/gui/spells path, so this default applies
        // only to spells that implement the interface directly.
        return class_2960.method_60655("wom", "textures/spells/" + getId() + ".png");
    }
}
