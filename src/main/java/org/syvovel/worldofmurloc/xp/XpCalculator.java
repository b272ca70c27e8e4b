package org.syvovel.worldofmurloc.xp;

import net.minecraft.class_1309;

import org.syvovel.worldofmurloc.mob.MobTier;
import org.syvovel.worldofmurloc.mob.MobTierHelper;

public class XpCalculator {

    private static final int XP_PASSIVE  = 5;
    private static final int XP_NORMAL   = 15;
    private static final int XP_ELITE    = 40;
    private static final int XP_BOSS     = 200;

    /**
     * Graut ein Mob wenn mobLevel <= playerLevel - GREY_MOB_THRESHOLD
     * Bei Level-Diff > -(THRESHOLD) und < 0 gibt er reduziertes XP
     * Bei Level-Diff <= -(THRESHOLD) gibt er 0 XP
     */
    private static final int GREY_MOB_THRESHOLD = 5;

    /**
     * Berechnet das XP fuer ein Mob-Kill.
     *
     * Mobs bis (playerLevel - GREY_MOB_THRESHOLD) = 0 XP (automatisch grau)
     * Mobs im Grenzbereich = reduziertes XP
     */
    public static int calculate(class_1309 mob, int mobLevel, int playerLevel) {
        MobTier tier = MobTierHelper.getTier(mob.method_5864());
        if (tier == MobTier.NOXP) return 0;

        int baseXp;
        if      (tier == MobTier.PASSIVE)  baseXp = XP_PASSIVE;
        else if (tier == MobTier.ELITE)    baseXp = XP_ELITE;
        else if (tier == MobTier.BOSS)     baseXp = XP_BOSS;
        else                                   baseXp = XP_NORMAL;

        // Positive when the mob is above the player; base XP is scaled by this difference.
        int levelDiff = mobLevel - playerLevel;

        // Graues Mob: kein XP
        if (levelDiff <= -GREY_MOB_THRESHOLD) return 0;

        float multiplier;
        // Example: a normal mob (15) at +3 gives round(15 * 1.5) = 23; a boss (200) at -3 gives
        // 50.
        if      (levelDiff >=  5) multiplier = 2.0f;
        else if (levelDiff >=  3) multiplier = 1.5f;
        else if (levelDiff >=  1) multiplier = 1.2f;
        else if (levelDiff ==  0) multiplier = 1.0f;
        else if (levelDiff == -1) multiplier = 0.75f;
        else if (levelDiff == -2) multiplier = 0.5f;
        else if (levelDiff == -3) multiplier = 0.25f;
        else if (levelDiff == -4) multiplier = 0.1f;  // 0.1 = 2 XP bei 15 Basis (gerundet)
        else                       multiplier = 0f;

        // Math.round rounds half up, so 15 * 0.1 = 1.5 yields 2.
        return Math.round(baseXp * multiplier);
    }

    /**
     * Gibt einen Lang-Key fuer die Level-Differenz zurueck.
     * Leerer String = kein Label noetig.
     */
    public static String getDiffKey(int mobLevel, int playerLevel) {
        // Uses the same bands as the XP multiplier, so the label matches the reward: 1 to 4 below
        // is reduced XP, 5 or more below gives 0 and no label.
        int diff = mobLevel - playerLevel;
        if (diff >=  5) return "xp.wom.diff.very_high";
        if (diff >=  3) return "xp.wom.diff.dangerous";
        if (diff >=  1) return "xp.wom.diff.higher";
        if (diff ==  0) return "";                         // gleich -> kein Label
        if (diff >= -4) return "xp.wom.diff.weaker";      // -1 bis -4 -> reduziert
        return "";                                         // -5 oder weniger -> Mob ist grau
    }
}
