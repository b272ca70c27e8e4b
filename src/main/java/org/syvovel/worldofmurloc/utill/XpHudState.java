package org.syvovel.worldofmurloc.utill;

import net.minecraft.class_310;
import net.minecraft.class_746;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.PlayerComponent;

/**
 * Client-side memory of the last XP gain, so the HUD can show "+N XP" for a while after it.
 */
public final class XpHudState {
    /** Three seconds at 20 ticks per second. */
    private static final int SHOW_TICKS = 60;

    /**
     * All state is static, so one baseline is shared by the whole client; lastPlayer tells a new
     * player object from the old one.
     */
    private static class_746 lastPlayer;
    private static int lastXp;
    private static int lastLvl;
    private static int lastXpForNewLevel;
    private static int lastGain;
    private static int ticksLeft;

    /**
     * Runs once per client tick and compares the synced XP and level with the previous tick's.
     */
    public static void tick() {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;
        PlayerComponent data = ModComponents.WOMDATA.get(player);

        // Counting down before the gain check lets a new gain reset to the full 60, so it is shown
        // on its own tick and the next 59.
        if (ticksLeft > 0) ticksLeft--;

        // A new player object (another world or a rejoin) only sets the baseline, so its XP does
        // not count as a gain.
        if (player == lastPlayer) {
            // Across a level-up the XP counter restarts, so the rest of the old level is added;
            // several levels in one tick count only the first one's rest.
            int gain = data.getLvl() > lastLvl
                    ? lastXpForNewLevel - lastXp + data.getXp()
                    : data.getXp() - lastXp;
            // Example: at level 1 with 80 of 100, reaching level 2 with 30 gives 100 - 80 + 30 =
            // 50. A drop in XP gives no positive gain and leaves the old one shown.
            if (gain > 0) {
                lastGain = gain;
                ticksLeft = SHOW_TICKS;
            }
        }

        lastPlayer = player;
        lastXp = data.getXp();
        lastLvl = data.getLvl();
        // The old level's requirement is stored, because after a level-up the synced value already
        // belongs to the new level.
        lastXpForNewLevel = data.getXpForNewLevel();
    }

    public static boolean isShowing() {
        return ticksLeft > 0;
    }

    public static int getLastGain() {
        return lastGain;
    }
}
