package org.syvovel.worldofmurloc.utill.quests;

/**
 * Runtime state of a quest for one player.
 *
 * <p>States:
 * <ul>
 *   <li>ACTIVE – Quest assigned, progress can still change.</li>
 *   <li>READY  – Progress complete.</li>
 * </ul>
 * </p>
 */
public class QuestProgress {

    public enum State { ACTIVE, READY }

    private final String questId;
    private int current;
    /**
     * State only moves from ACTIVE to READY. Neither update method ever moves it back.
     */
    private State state;

    /** New quest — starts at 0, ACTIVE. */
    public QuestProgress(String questId) {
        this.questId  = questId;
        this.current  = 0;
        this.state    = State.ACTIVE;
    }

    /** Restores previously saved progress. */
    public QuestProgress(String questId, int current, State state) {
        this.questId  = questId;
        // This stores the values as given: there is no clamping to required and no check that the
        // values match the state.
        this.current  = current;
        this.state    = state;
    }

    public String getQuestId() { return questId; }
    public int getCurrent()    { return current; }
    public State getState()    { return state; }

    public boolean isReady()   { return state == State.READY; }
    public boolean isActive()  { return state == State.ACTIVE; }

    /**
     * Synchronizes progress with the given absolute amount.
     *
     * @param collected Current absolute amount
     * @param required  Needed amount from template
     * @return true = just reached target now
     */
    public boolean syncProgress(int collected, int required) {
        // Once READY, later counts are ignored, even if the collected amount drops again.
        if (state != State.ACTIVE) return false;
        int previous = this.current;
        // Progress is capped at required, so extra items do not push it past 100%. A collected
        // count lower than before does lower it.
        this.current = Math.min(collected, required);
        if (this.current >= required) {
            this.state = State.READY;
            // Returns true only on the call that crosses the threshold. A restored count that is
            // already at or above required still sets READY, but returns false.
            return previous < required;
        }
        return false;
    }

    /**
     * Adds amount to the current progress.
     */
    public boolean addProgress(int amount, int required) {
        if (state != State.ACTIVE) return false;
        // Unlike syncProgress, this returns true whenever the target is reached on this call,
        // because only ACTIVE progress gets this far. If required is 0 or less, the first call
        // completes the quest.
        this.current = Math.min(this.current + amount, required);
        if (this.current >= required) {
            this.state = State.READY;
            return true;
        }
        return false;
    }
}
