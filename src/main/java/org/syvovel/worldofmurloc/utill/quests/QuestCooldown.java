package org.syvovel.worldofmurloc.utill.quests;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Central constants and helper methods for the repeatable quest cooldown.
 */
public final class QuestCooldown {

    /** Minimum waiting time after quest completion: 2 hours */
    public static final long MIN_MS = 2L * 60L * 60L * 1000L;

    /** Maximum waiting time after quest completion: 6 hours */
    public static final long MAX_MS = 6L * 60L * 60L * 1000L;

    private QuestCooldown() {}

    /**
     * @return random cooldown duration in ms between
     *         {@link #MIN_MS} and {@link #MAX_MS} (inclusive).
     */
    public static long randomDurationMs() {
        // The bound of nextLong is exclusive, so the +1 makes MAX_MS a possible result. The range
        // is 7,200,000 to 21,600,000 ms.
        return ThreadLocalRandom.current()
                .nextLong(MIN_MS, MAX_MS + 1);
    }

    /** Milliseconds → full hours (for display). */
    public static long hours(long ms) {
        // Integer division drops the leftover minutes. For example, 9,000,000 ms gives 2.
        return ms / (60L * 60L * 1000L);
    }

    /** Milliseconds → minutes (remainder after hours). */
    public static long minutes(long ms) {
        // Keeps only the minutes past the full hour. For example, 9,000,000 ms gives 150 minutes
        // total, and 150 % 60 is 30.
        return (ms / (60L * 1000L)) % 60L;
    }
}
