/*
 * Holds the fixed metadata of a spell and serves it through the Spell getters, leaving only cast
 * to subclasses. The three constructors chain to the nine-argument one, filling in an instant
 * cast, a 20-block range and level 1 when those are not given. The icon path is built from the id
 * under textures/gui/spells, unlike Spell's default path, which has no gui folder.
 */
package org.syvovel.worldofmurloc.spell;

import net.minecraft.class_2960;

import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.resource.ResourceType;

/**
 * Base implementation for spells.
 * Focuses on basic metadata and core interface defaults. The cast execution
 * logic must be implemented by the subclass via cast(SpellContext).
 */
public abstract class AbstractSpell implements Spell {

    private final String id;
    private final String name;
    private final PlayerClass playerClass;
    private final ResourceType resourceType;
    private final float cost;
    /**
     * Cooldown is kept in ticks and is returned by getCooldownTicks.
     */
    private final int cooldown;
    private final int castTimeTicks;
    private final double range;
    private final int requiredLevel;

    protected AbstractSpell(String id, String name, PlayerClass playerClass,
                            ResourceType resourceType, float cost, int cooldown) {
        // Shortest form: the spell is instant (0 cast ticks), reaches 20.0 blocks and needs level
        // 1.
        this(id, name, playerClass, resourceType, cost, cooldown, 0, 20.0, 1);
    }

    protected AbstractSpell(String id, String name, PlayerClass playerClass,
                            ResourceType resourceType, float cost, int cooldown,
                            int castTimeTicks, double range) {
        // Keeps the given cast time and range but fixes the required level at 1.
        this(id, name, playerClass, resourceType, cost, cooldown, castTimeTicks, range, 1);
    }

    protected AbstractSpell(String id, String name, PlayerClass playerClass,
                            ResourceType resourceType, float cost, int cooldown,
                            int castTimeTicks, double range, int requiredLevel) {
        this.id = id;
        this.name = name;
        this.playerClass = playerClass;
        this.resourceType = resourceType;
        this.cost = cost;
        this.cooldown = cooldown;
        this.castTimeTicks = castTimeTicks;
        this.range = range;
        // A required level below 1 is raised to 1, so 0 or -3 are stored as 1 and getRequiredLevel
        // never returns less than 1.
        this.requiredLevel = Math.max(1, requiredLevel);
    }

    @Override public String getId() { return id; }
    @Override public String getName() { return name; }
    @Override public PlayerClass getPlayerClass() { return playerClass; }
    @Override public ResourceType getResourceType() { return resourceType; }
    @Override public float getCost() { return cost; }
    @Override public int getCooldownTicks() { return cooldown; }
    @Override public int getCastTimeTicks() { return castTimeTicks; }
    @Override public double getRange() { return range; }
    @Override public int getRequiredLevel() { return requiredLevel; }

    /** Icons follow the pattern textures/gui/spells/<id>.png */
    @Override
    public class_2960 getIcon() {
        // With the id fireball this returns wom:textures/gui/spells/fireball.png; the id goes into
        // the path unchanged.
        return class_2960.method_60655("wom", "textures/gui/spells/" + id + ".png");
    }
}
