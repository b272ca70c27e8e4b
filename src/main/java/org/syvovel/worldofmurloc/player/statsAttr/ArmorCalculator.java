package org.syvovel.worldofmurloc.player.statsAttr;

import org.syvovel.worldofmurloc.player.PlayerClass;

public class ArmorCalculator {

    /**
     * Calculates an armor value from Agility and class base armor.
     * 
     * @param agility      The agility of the player
     * @param playerClass  The player's class to determine base armor
     * @param level        The current player level
     * @return             The calculated armor total
     */
    public static int getArmor(int agility, PlayerClass playerClass, int level) {
        int baseArmor;
        
        // Assign base armor values based on class tier
        switch (playerClass) {
            // Example: a level 10 Warrior with 5 agility gets 50 + 30 = 80 base, plus 10 from
            // agility, for 90. NONE and every class not listed use the default tier.
            case WARRIOR, DEATH_KNIGHT, PALADIN:
                baseArmor = 50 + (level * 3);
                break;
            case DEMON_HUNTER, MONK, ROGUE:
                baseArmor = 30 + (level * 2);
                break;
            default:
                baseArmor = 15 + level;
                break;
        }

        // Base Armor + (Agility scalar)
        return baseArmor + (agility * 2);
    }

    /**
     * Converts a raw Armor value into a Damage Reduction percentage.
     * Formula: (Armor / (Armor + 40 + 8.5 * Level)) * 100
     * Reduction grows with armor, shrinks as the level rises and is capped at 75%.
     * @param armor           The total armor points the defender has
     * @param attackerLevel   The level used in the armor constant
     * @return                The percentage of damage reduced by armor
     */
    public static float getDamageReduction(int armor, int attackerLevel) {
        float armorConstant = 40.0f + (8.5f * attackerLevel);
        // armor is promoted to float, so this is not integer division. Example: 60 armor at level
        // 10 gives 60 / (60 + 125) * 100, about 32.4%. The 75% cap is reached once armor is three
        // times the constant, which is 375 at level 10.
        float reduction = (armor / (armor + armorConstant)) * 100.0f;
        
        // Cap damage reduction at 75%
        return Math.min(reduction, 75f);
    }
}
