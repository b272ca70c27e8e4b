/*
 * Keeps the current and maximum amount of each resource type for one player and changes them every
 * server tick. Unless a load already happened, the first tick fills every type except NONE: mana's
 * maximum comes from the player data component's class, intellect and level, every other maximum
 * is 100, and all amounts start at 0. Each tick refills mana, energy, focus and runic and drains
 * rage. add, consume and setMax clamp the value and then sync to the owning player.
 */
package org.syvovel.worldofmurloc.component;

import java.util.EnumMap;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;
import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.player.PlayerStats;
import org.syvovel.worldofmurloc.resource.ResourceType;

public class PlayerResourceComponent
        implements AutoSyncedComponent, ServerTickingComponent {

    private final class_1657 player;

    public PlayerResourceComponent(class_1657 player) {
        this.player = player;
    }

    private final EnumMap<ResourceType, Float> current = new EnumMap<>(ResourceType.class);
    private final EnumMap<ResourceType, Float> max = new EnumMap<>(ResourceType.class);

    /**
     * Set by init or by readFromNbt, so init runs at most once and never overwrites loaded values.
     */
    private boolean initialized = false;

    private void init() {
        if (initialized) return;
        initialized = true;

        PlayerComponent data = ModComponents.WOMDATA.get(player);
        PlayerStats stat = ModComponents.WOMDATA.get(player).getStats();

        for (ResourceType type : ResourceType.values()) {
            if (type == ResourceType.NONE) continue;
            if (type != ResourceType.MANA) {
                max.put(type, 100f);
            } else {
                // The mana maximum is derived only here; this component does not recompute it
                // afterwards.
                max.put(type, (float) data.getMaxMana(data.getPlayerClass(), stat.getIntellect(), data.getLvl()));
            }
            current.put(type, 0f);
        }
    }

    /* ================= ACCESS ================= */

    public float get(ResourceType type) {
        // Types without an entry, such as NONE before any load, read as 0.
        return current.getOrDefault(type, 0f);
    }

    public float getMax(ResourceType type) {
        return max.getOrDefault(type, 0f);
    }

    public boolean has(ResourceType type, float amount) {
        return get(type) >= amount;
    }
    public void setMax(ResourceType type, float newMax) {
        max.put(type, newMax);
        // Lowering the maximum clamps the current amount down; raising it leaves the amount
        // unchanged.
        if (get(type) > newMax) {
            current.put(type, newMax);
        }
        sync();
    }

    public void consume(ResourceType type, float amount) {
        // Floors at 0: an amount of 0.03 minus 0.05 stores 0.
        current.put(type, Math.max(0, get(type) - amount));
        sync();
    }

    public void add(ResourceType type, float amount) {
        // Caps at the maximum: 99.8 plus 0.5 with a maximum of 100 stores 100. A type without a
        // maximum entry caps at 0.
        current.put(type, Math.min(getMax(type), get(type) + amount));
        sync();
    }

    public boolean has(ResourceType type) {
        // True for any nonzero amount, unlike has(type, amount), which compares with >=.
        return get(type) != 0;
    }


    /* ================= TICK ================= */

    @Override
    public void serverTick() {
        // init must run before the regeneration calls so the maps are filled on the first tick;
        // each call below syncs separately.
        init();
        // Regen / Decay
        add(ResourceType.MANA, 0.1f);

        // Energie schnell regenerieren
        add(ResourceType.ENERGY, 0.5f);
        add(ResourceType.FOCUS, 0.5f);

        // Runic langsam
        add(ResourceType.RUNIC, 0.15f);

        // Rage verfaellt langsam
        consume(ResourceType.RAGE, 0.05f);
    }

    /* ================= NBT ================= */

    @Override
    public void readFromNbt(class_2487 tag, class_7225.class_7874 lookup) {
        // Every type, including NONE, gets an entry on load.
        for (ResourceType type : ResourceType.values()) {
            current.put(type, tag.method_10583(type.name() + "_cur"));
            max.put(type, tag.method_10583(type.name() + "_max"));
        }
        // Restored values count as initialized, so the first tick after a rejoin keeps them.
        initialized = true;
    }

    @Override
    public void writeToNbt(class_2487 tag, class_7225.class_7874 lookup) {
        // Keys are the type name plus _cur or _max and must match those read in readFromNbt.
        for (ResourceType type : ResourceType.values()) {
            tag.method_10548(type.name() + "_cur", get(type));
            tag.method_10548(type.name() + "_max", getMax(type));
        }
    }

    @Override
    public boolean shouldSyncWith(class_3222 player) {
        return this.player == player;
    }

    private void sync() {
        ModComponents.WOMRESOURCE.sync(player);
    }
}
