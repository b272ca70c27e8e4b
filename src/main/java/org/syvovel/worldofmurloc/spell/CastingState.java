package org.syvovel.worldofmurloc.spell;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_243;
import net.minecraft.class_3222;

/**
 * Tracks the state of an in-progress spell cast.
 */
public final class CastingState {

    private final Spell spell;
    private final int slot;
    private final int totalTicks;
    private int elapsed = 0;
    private final class_243 castStartPos;   // interrupted if the caster moves
    private boolean cancelled = false;
    private boolean completed = false;

    public CastingState(Spell spell, int slot, class_243 casterPos) {
        this.spell = spell;
        this.slot = slot;
        // Read once at construction, so a later change to the spell's cast time does not affect
        // this cast.
        this.totalTicks = spell.getCastTimeTicks();
        this.castStartPos = casterPos;
    }

    /**
     * Advance the cast by one tick.
     * @return true if the cast has finished (or was cancelled).
     */
    public boolean tick(class_3222 caster) {
        // Once finished, further ticks return true without advancing or rechecking interruption.
        if (cancelled || completed) return true;

        // Interruption check: if the caster is hindered or moved,
        // cancel the cast.
        if (isInterrupted(caster)) {
            cancelled = true;
            return true;
        }

        // The interruption check runs before counting, so a cast of N ticks needs N uninterrupted
        // ticks. A cast time of 0 or less still completes on the first tick that passes the check.
        elapsed++;
        if (elapsed >= totalTicks) {
            completed = true;
            return true;
        }
        return false;
    }

    private boolean isInterrupted(class_3222 caster) {
        if (caster.method_32314()) return true;
        class_1293 slowness = caster.method_6112(class_1294.field_5909);
        // If slowness is huge (comparable to a stun), interrupt
        if (slowness != null && slowness.method_5578() >= 4) return true;

        // Position change check: tolerate a small wiggle, interrupt on big moves
        class_243 now = caster.method_19538();
        double dx = now.field_1352 - castStartPos.field_1352;
        double dz = now.field_1350 - castStartPos.field_1350;
        double distSq = dx * dx + dz * dz;
        // Only the two compared coordinates count, and movement along the third is never checked.
        // 0.0025 is 0.05 squared, which avoids a square root.
        return distSq > 0.0025; // moved more than 0.05 blocks
    }

    public Spell getSpell() { return spell; }
    public int getSlot() { return slot; }
    public boolean isActive() { return !cancelled && !completed; }
    public boolean isCancelled() { return cancelled; }
    public boolean isCompleted() { return completed; }
    public int getElapsed() { return elapsed; }
    public int getTotalTicks() { return totalTicks; }
    public float getProgress() {
        if (totalTicks <= 0) return 1f;
        return Math.min(1f, (float) elapsed / totalTicks);
    }

    /**
     * Sets cancelled even after completion, so both flags can be true. isActive is false either
     * way.
     */
    public void cancel() { this.cancelled = true; }
}
