/*
 * Gives each mob a random level when the server loads it, then scales its health and attack
 * attributes and writes the level into its name. The level range comes from the JSON groups held
 * by MobLevelConfigLoader, so load must have run before any entity loads, since get returns null
 * until then. The level is stored in the WOMMOBS component before the name tag is built, because
 * updateNameTag reads it back from there.
 */
package org.syvovel.worldofmurloc.mob;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.MobLevelComponent;

/**
 * Менеджер уровней мобов.
 * Назначает случайный уровень при загрузке и применяет статы.
 */
public class MobLevelManager {

    private static final Random RANDOM = new Random();

    /**
     * Регистрирует обработчик событий сущностей.
     * Устанавливает уровень моба при его загрузке на сервере.
     */
    public static void register() {

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {

            // Only mobs: players and armor stands are living entities too, but get no level.
            if (!(entity instanceof class_1308 mob)) {
                return;
            }

            // Мобы с кастомным именем пропускаются
            if (mob.method_16914()) {
                return;
            }

            int newLevel = generateLevel(mob);
            ModComponents.WOMMOBS.get(mob).setLevel(newLevel);

            applyStats(mob, newLevel);
            updateNameTag(mob);
        });
    }

    private static MobLevelConfig.Group findGroup(MobLevelConfig cfg, String id) {

        // Groups are checked in this order, so an id listed in several groups gets the first
        // match; ids listed nowhere fall back to the normal group.
        if (cfg.noxp.mobs.contains(id))   return cfg.noxp;
        if (cfg.passive.mobs.contains(id)) return cfg.passive;
        if (cfg.normal.mobs.contains(id))  return cfg.normal;
        if (cfg.elite.mobs.contains(id))   return cfg.elite;
        if (cfg.boss.mobs.contains(id))    return cfg.boss;

        return cfg.normal;
    }

    private static int generateLevel(class_1309 mob) {

        // The entity type's registry id as text is what the JSON mob lists must contain for a
        // group to match.
        class_2960 entityId = class_7923.field_41177.method_10221(mob.method_5864());
        String id = entityId.toString();

        MobLevelConfig cfg = MobLevelConfigLoader.get();
        MobLevelConfig.Group group = findGroup(cfg, id);

        // The range is inclusive: minLevel 3 and maxLevel 5 give nextInt(3), which is 0 to 2, plus
        // 3, so 3 to 5. maxLevel must not be below minLevel, or nextInt throws.
        return RANDOM.nextInt(group.maxLevel - group.minLevel + 1) + group.minLevel;
    }

    private static void applyStats(class_1309 mob, int level) {

        // Each level above 1 adds 15% health and 10% damage: level 1 keeps both at 1.0, and level
        // 5 gives 1.6 and 1.4.
        double healthMultiplier = 1.0 + (level - 1) * 0.15;
        double damageMultiplier = 1.0 + (level - 1) * 0.10;

        class_1324 hp = mob.method_5996(class_5134.field_23716);
        if (hp != null) {
            double newHp = hp.method_6201() * healthMultiplier;
            hp.method_6192(newHp);
            mob.method_6033((float) newHp);
        }

        class_1324 dmg = mob.method_5996(class_5134.field_23721);
        if (dmg != null) {
            double newDmg = dmg.method_6201() * damageMultiplier;
            dmg.method_6192(newDmg);
        }
    }

    /**
     * Puts the stored level in front of the mob's current name, so level 4 gives "[Lv.4] "
     * followed by the name.
     */
    public static void updateNameTag(class_1309 mob) {

        int level = ModComponents.WOMMOBS.get(mob).getLevel();

        mob.method_5665(
                class_2561.method_43470("[Lv." + level + "] ")
                        .method_10852(mob.method_5477())
        );

        mob.method_5880(true);
    }

}
