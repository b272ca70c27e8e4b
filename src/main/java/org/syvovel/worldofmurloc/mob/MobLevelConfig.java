package org.syvovel.worldofmurloc.mob;

import java.util.List;

/**
 * Конфигурация уровней мобов.
 * Загружается из data/wom/tags/entity_type/mob_levels.json
 */
public class MobLevelConfig {
    
    /**
     * Each group is read by findGroup without null checks, so all five must be present with a mobs
     * list.
     */
    public Group noxp;
    public Group passive;
    public Group normal;
    public Group elite;
    public Group boss;
    
    /**
     * Группа мобов с диапазоном уровней.
     */
    public static class Group {
        public int minLevel;
        public int maxLevel;
        public List<String> mobs;
    }
}
