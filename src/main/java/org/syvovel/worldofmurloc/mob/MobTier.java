package org.syvovel.worldofmurloc.mob;

/**
 * Категории мобов для системы уровней.
 */
public enum MobTier {
    /**
     * Tiers listed in the same order findGroup checks the config groups.
     */
    NOXP,      // Не даёт опыт
    PASSIVE,   // Мирные мобы
    NORMAL,    // Обычные мобы
    ELITE,     // Элитные мобы
    BOSS       // Боссы
}
