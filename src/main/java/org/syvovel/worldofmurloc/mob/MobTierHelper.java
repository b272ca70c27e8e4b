/*
 * Sorts an entity type into a MobTier by identity comparison against fixed lists of entity type
 * constants. 11 types are NOXP, 28 are PASSIVE, 12 are ELITE and 3 are BOSS, and any other type,
 * including null, falls to NORMAL. The lists are tested in that order, and the first list that
 * matches decides the tier. The tiers are hard-coded and not read from MobLevelConfig, so the tier
 * given here and the level group MobLevelManager picks from the JSON lists are decided separately.
 */
package org.syvovel.worldofmurloc.mob;

import net.minecraft.class_1299;

/**
 * Вспомогательный класс для определения категории моба.
 */
public class MobTierHelper {

    /**
     * Определяет категорию моба по его типу.
     * 
     * @param type тип сущности
     * @return соответствующее значение MobTier
     */
    public static MobTier getTier(class_1299<?> type) {

        // The == comparison matches the single registered constant for each type, so a type that
        // appears in more than one list gets the tier of the earliest one.
        if (
            type == class_1299.field_6108 ||
            type == class_1299.field_6070 ||
            type == class_1299.field_6073 ||
            type == class_1299.field_6062 ||
            type == class_1299.field_6111 ||
            type == class_1299.field_6114 ||
            type == class_1299.field_28402 ||
            type == class_1299.field_6087 ||
            type == class_1299.field_37420 ||
            type == class_1299.field_6047 ||
            type == class_1299.field_6147
        ) return MobTier.NOXP;

        // PASSIVE is checked before ELITE and BOSS, so a type moved into a later list keeps its
        // PASSIVE tier until it is removed from this one.
        if (
            type == class_1299.field_6085 ||
            type == class_1299.field_6093 ||
            type == class_1299.field_6115 ||
            type == class_1299.field_6132 ||
            type == class_1299.field_6140 ||
            type == class_1299.field_30052 ||
            type == class_1299.field_6139 ||
            type == class_1299.field_6067 ||
            type == class_1299.field_6057 ||
            type == class_1299.field_40116 ||
            type == class_1299.field_6074 ||
            type == class_1299.field_17714 ||
            type == class_1299.field_6143 ||
            type == class_1299.field_20346 ||
            type == class_1299.field_17943 ||
            type == class_1299.field_37419 ||
            type == class_1299.field_6113 ||
            type == class_1299.field_28315 ||
            type == class_1299.field_42622 ||
            type == class_1299.field_16281 ||
            type == class_1299.field_6081 ||
            type == class_1299.field_6104 ||
            type == class_1299.field_6055 ||
            type == class_1299.field_38384 ||
            type == class_1299.field_6077 ||
            type == class_1299.field_17713 ||
            type == class_1299.field_23214 ||
            type == class_1299.field_21973
        ) return MobTier.PASSIVE;

        if (
            type == class_1299.field_6091 ||
            type == class_1299.field_6145 ||
            type == class_1299.field_6099 ||
            type == class_1299.field_25751 ||
            type == class_1299.field_6134 ||
            type == class_1299.field_6090 ||
            type == class_1299.field_6107 ||
            type == class_1299.field_6109 ||
            type == class_1299.field_6086 ||
            type == class_1299.field_6118 ||
            type == class_1299.field_6076 ||
            type == class_1299.field_6065
        ) return MobTier.ELITE;

        if (
            type == class_1299.field_6119 ||
            type == class_1299.field_6116 ||
            type == class_1299.field_38095
        ) return MobTier.BOSS;

        // NORMAL is never tested for directly; it is the result for every type not named in the
        // lists above.
        return MobTier.NORMAL;
    }

}
