package org.syvovel.worldofmurloc.mob;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Загрузчик конфигурации уровней мобов.
 * Использует Gson для десериализации JSON.
 */
public class MobLevelConfigLoader {

    /**
     * Stays null until load() succeeds; callers dereference it directly.
     */
    private static MobLevelConfig CONFIG;

    /**
     * Загружает конфигурацию из ресурсов мода.
     * Путь к файлу: data/wom/tags/entity_type/mob_levels.json
     * 
     * @throws RuntimeException если файл не найден или не удалось прочитать
     */
    public static void load() {
        try (InputStream stream = MobLevelConfigLoader.class
                .getClassLoader()
                .getResourceAsStream("data/wom/tags/entity_type/mob_levels.json")) {

            // Missing resource is rethrown wrapped by the catch below, so callers always see the
            // "Failed to load" message.
            if (stream == null) {
                throw new RuntimeException("mob_levels.json not found");
            }

            CONFIG = new Gson().fromJson(
                    new InputStreamReader(stream),
                    MobLevelConfig.class
            );
            
        } catch (Exception e) {
            throw new RuntimeException("Failed to load mob_levels.json", e);
        }
    }

    /**
     * Возвращает загруженную конфигурацию.
     * 
     * @return кэшированная конфигурация или null если не загружена
     */
    public static MobLevelConfig get() {
        return CONFIG;
    }
}
