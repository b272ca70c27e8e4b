/*
 * Tracks one player's quests as progress entries keyed by quest id, plus a per-quest cooldown end
 * time in wall-clock milliseconds. A quest can be accepted only while it is neither held nor
 * cooling down. complete removes it and, if the registry marks it repeatable, starts a random
 * cooldown, so repeatable quests cycle through accept, progress, complete and cooldown. accept,
 * the progress updates and complete push the component only to the owning player. Expired
 * cooldowns are dropped lazily on query and before saving, and loading turns legacy DONE/COOLDOWN
 * entries into plain cooldowns.
 */
package org.syvovel.worldofmurloc.component;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalLong;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.utill.quests.Quest;
import org.syvovel.worldofmurloc.utill.quests.QuestCooldown;
import org.syvovel.worldofmurloc.utill.quests.QuestProgress;
import org.syvovel.worldofmurloc.utill.quests.QuestRegistry;

public class PlayerQuestComponent
        implements Component, AutoSyncedComponent {

    /**
     * Owning player: the only sync target, and the only player shouldSyncWith accepts, compared by
     * identity.
     */
    private final class_1657 player;

    public PlayerQuestComponent(class_1657 player) {
        this.player = player;
    }

    /**
     * LinkedHashMap keeps acceptance order, so all() and the saved list iterate in the order
     * quests were taken.
     */
    private final Map<String, QuestProgress> quests = new LinkedHashMap<>();

    /**
     * Cooldowns pro Quest-Id als absoluter Zeitstempel (System.currentTimeMillis()).
     * Abgelaufene Cooldowns werden bei Abfragen sowie bei read/write bereinigt.
     */
    private final Map<String, Long> cooldownUntil = new HashMap<>();


    /* ================= LIFECYCLE ================= */

    /** Quest annehmen. Liefert false, wenn die Quest bereits aktiv ist oder noch auf Cooldown steht. */
    public boolean accept(String questId) {
        if (!canOffer(questId)) return false;
        if (this.quests.containsKey(questId)) return false;

        this.cooldownUntil.remove(questId);
        this.quests.put(questId, new QuestProgress(questId));
        sync();
        return true;
    }

    public boolean canOffer(String questId) {
        // A held quest counts as unavailable even once READY, so it cannot be offered again until
        // complete removes it.
        if (this.quests.containsKey(questId)) return false;
        return !isOnCooldown(questId);
    }

    /* ================= ACCESS ================= */

    public QuestProgress get(String questId) {
        return quests.get(questId);
    }

    public boolean hasActive(String questId) {
        QuestProgress p = quests.get(questId);
        return p != null && p.isActive();
    }

    public boolean isReady(String questId) {
        QuestProgress p = quests.get(questId);
        return p != null && p.isReady();
    }

    /* ================= COOLDOWN ================= */

    public boolean isOnCooldown(String questId) {
        Long until = this.cooldownUntil.get(questId);
        if (until == null) return false;
        // An end time equal to now counts as expired: with until = 10000 and now = 10000 this
        // returns false and drops the entry. The removal is local and does not sync.
        if (System.currentTimeMillis() >= until) {
            this.cooldownUntil.remove(questId);
            return false;
        }
        return true;
    }

    /** Restdauer in ms, oder 0 wenn kein Cooldown. */
    public long getRemainingCooldownMs(String questId) {
        Long until = this.cooldownUntil.get(questId);
        if (until == null) return 0L;
        // Example: until = 15000 and now = 12000 gives 3000 ms left; once now reaches 15000 the
        // entry is dropped and 0 is returned.
        long remaining = until - System.currentTimeMillis();
        if (remaining <= 0) {
            this.cooldownUntil.remove(questId);
            return 0L;
        }
        return remaining;
    }

    /* ================= PROGRESS ================= */

    /** Inkrementelles Fortschritts-Update. Liefert true wenn die Quest gerade READY wurde. */
    public boolean addProgress(String questId, int amount, int required) {
        QuestProgress p = quests.get(questId);
        // Unknown or already completed ids return false without syncing.
        if (p == null) return false;
        boolean justReady = p.addProgress(amount, required);
        // Syncs on every call for a held quest, even when the value did not change.
        sync();
        return justReady;
    }

    /**
     * Setzt den Quest-Fortschritt auf einen absoluten Wert (statt zu addieren).
     *
     * Liefert true wenn die Quest dadurch neu READY wurde.
     */
    public boolean syncProgress(String questId, int amount, int required) {
        QuestProgress p = quests.get(questId);
        if (p == null) return false;
        boolean justReady = p.syncProgress(amount, required);
        sync();
        return justReady;
    }

    /**
     * Quest abschliessen. Entfernt die Quest aus der Liste und startet bei wiederholbaren Quests einen Cooldown.
     * Liefert die Dauer des gestarteten Cooldowns in ms (0 = kein Cooldown).
     */
    public long complete(String questId) {
        // Completing a quest that is not held starts no cooldown and sends no sync.
        if (!quests.containsKey(questId)) return 0L;

        long cooldownMs = 0L;
        Quest quest = QuestRegistry.getById(questId);
        // Non-repeatable quests, and ids the registry does not know, get no cooldown, so canOffer
        // is true again right after completion.
        if (quest != null && quest.repeatable()) {
            cooldownMs = QuestCooldown.randomDurationMs();
            // Stored as an absolute end time: now = 1000000 with a 600000 ms duration stores
            // 1600000.
            this.cooldownUntil.put(questId, System.currentTimeMillis() + cooldownMs);
        }

        quests.remove(questId);
        sync();
        return cooldownMs;
    }

    /* ================= UI HELPERS ================= */

    /** Kuerzester noch laufender Cooldown der angegebenen Quest-IDs in ms, oder empty. */
    public OptionalLong soonestCooldownMs(Iterable<String> questIds) {
        long min = Long.MAX_VALUE;
        boolean found = false;
        // One timestamp for the whole loop, so every id is measured against the same instant;
        // expired entries are skipped but not removed.
        long now = System.currentTimeMillis();
        for (String id : questIds) {
            Long until = this.cooldownUntil.get(id);
            if (until != null && now < until) {
                long remaining = until - now;
                if (remaining < min) {
                    min = remaining;
                    found = true;
                }
            }
        }
        // Example: remaining times of 5000 and 2000 ms give 2000; an empty id list, or one with no
        // running cooldown, gives empty.
        return found ? OptionalLong.of(min) : OptionalLong.empty();
    }

    public int activeCooldownCount() {
        // Purging first keeps expired end times out of the count.
        purgeExpiredCooldowns();
        return this.cooldownUntil.size();
    }

    public Collection<QuestProgress> all() {
        // Returns a live view of the map, not a copy, in acceptance order.
        return quests.values();
    }

    /* ================= HELPERS ================= */

    private void purgeExpiredCooldowns() {
        long now = System.currentTimeMillis();
        // Uses the same rule as isOnCooldown: now equal to the end time counts as expired.
        this.cooldownUntil.entrySet().removeIf(e -> now >= e.getValue());
    }

    /* ================= NBT ================= */

    @Override
    public void readFromNbt(class_2487 tag, class_7225.class_7874 lookup) {
        // Both maps are cleared first, so the loaded tag fully replaces any earlier state.
        quests.clear();
        this.cooldownUntil.clear();

        class_2499 list = tag.method_10554("quests", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            String id = entry.method_10558("id");
            int current = entry.method_10550("current");
            // A missing end time reads as 0, which is never in the future, so no cooldown is kept
            // for it.
            long until = entry.method_10545("cooldownUntil")
                    ? entry.method_10537("cooldownUntil") : 0L;
            String stateRaw = entry.method_10558("state");

            QuestProgress.State state;
            // Unknown state names fall back to ACTIVE; the legacy names are still caught below
            // because that check uses the raw string.
            try {
                state = QuestProgress.State.valueOf(stateRaw);
            } catch (Exception e) {
                state = QuestProgress.State.ACTIVE;
            }

            // Alte States DONE/COOLDOWN: Quest verwerfen, nur einen noch laufenden Cooldown uebernehmen.
            if ("DONE".equals(stateRaw) || "COOLDOWN".equals(stateRaw)) {
                if (until > System.currentTimeMillis()) {
                    this.cooldownUntil.put(id, until);
                }
                continue;
            }

            quests.put(id, new QuestProgress(id, current, state));
        }

        // Read after the list, so an id that appears in both takes the end time from this section.
        if (tag.method_10545("cooldowns")) {
            class_2487 cooldowns = tag.method_10562("cooldowns");
            for (String id : cooldowns.method_10541()) {
                long until = cooldowns.method_10537(id);
                // Cooldowns that ended while the data was stored are dropped on load.
                if (until > System.currentTimeMillis()) {
                    this.cooldownUntil.put(id, until);
                }
            }
        }
    }

    @Override
    public void writeToNbt(class_2487 tag, class_7225.class_7874 lookup) {
        class_2499 list = new class_2499();

        for (QuestProgress p : quests.values()) {
            // Only id, current and state are written per quest; cooldowns go in their own section,
            // so the legacy per-entry end time is never written back.
            class_2487 entry = new class_2487();
            entry.method_10582("id", p.getQuestId());
            entry.method_10569("current", p.getCurrent());
            entry.method_10582("state", p.getState().name());
            list.add(entry);
        }

        tag.method_10566("quests", list);

        // Purging before the write means only cooldowns still running are saved.
        purgeExpiredCooldowns();
        class_2487 cooldowns = new class_2487();
        for (Map.Entry<String, Long> e : cooldownUntil.entrySet()) {
            cooldowns.method_10544(e.getKey(), e.getValue());
        }
        tag.method_10566("cooldowns", cooldowns);
    }

    @Override
    public boolean shouldSyncWith(class_3222 player) {
        return this.player == player;
    }

    private void sync() {
        ModComponents.WOMQUESTS.sync(player);
    }
}
