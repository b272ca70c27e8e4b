package org.syvovel.worldofmurloc.component;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;
import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.spell.CastingState;
import org.syvovel.worldofmurloc.spell.Spell;
import org.syvovel.worldofmurloc.spell.SpellContext;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.SpellSlots;

/**
 * PlayerSpellComponent — биндинг, кулдауны, кастинг и execution заклинаний.
 * <p>
 * Хранит:
 * <ul>
 *   <li>slots: 10 слотов, индексы 0–4 — классовые заклинания</li>
 *   <li>cooldowns: ID заклинания → тики до готовности</li>
 *   <li>activeProjectiles: число живых снарядов по слотам</li>
 *   <li>gcd: глобальный кулдаун в тиках</li>
 *   <li>casting: текущее незавершённое заклинание</li>
 * </ul>
 * <p>
 * Слоты 0–4 заполняются заклинаниями класса.
 * Проджектайл-заклинания блокируются пока есть живой снаряд (hasActiveProjectile).
 */
public class PlayerSpellComponent implements AutoSyncedComponent, ServerTickingComponent {

    /**
     * Ten ticks, so half a second at 20 ticks per second; set after every executed spell and after
     * an interrupted cast.
     */
    public static final int GLOBAL_COOLDOWN_TICKS = 10;

    private final class_1657 player;

    // 10 слотов: индексы 0–4 для классовых заклинаний
    private final Spell[] slots = new Spell[SpellSlots.TOTAL];
    /**
     * Keyed by spell ID rather than by slot, so binding the same spell to two slots shares one
     * cooldown, and rebinding a slot keeps its spell's cooldown running.
     */
    private final Map<String, Integer> cooldowns = new HashMap<>();
    /**
     * Counts live projectiles per slot, not per spell; indices match the slots array and the
     * counter never goes below zero.
     */
    private final int[] activeProjectiles = new int[SpellSlots.TOTAL];

    private int globalCooldown = 0;
    private CastingState casting = null;

    public PlayerSpellComponent(class_1657 player) {
        this.player = player;
    }

    // ─── Геттеры ───────────────────────────────────────────────────────────────

    public Spell getSlotSpell(int slot) {
        // Out-of-range slots read as empty, so callers get 0 cooldown and no spell instead of an
        // exception.
        if (slot < 0 || slot >= slots.length) return null;
        return slots[slot];
    }

    public int getSlotCooldown(int slot) {
        Spell spell = getSlotSpell(slot);
        if (spell == null) return 0;
        return cooldowns.getOrDefault(spell.getId(), 0);
    }

    public int getSpellCooldown(String spellId) {
        return cooldowns.getOrDefault(spellId, 0);
    }

    public int getGlobalCooldown() { return globalCooldown; }

    public boolean isOnGcd() { return globalCooldown > 0; }

    public CastingState getCasting() { return casting; }

    public boolean isCasting() {
        return casting != null && casting.isActive();
    }

    /**
     * Clears the cooldown by spell ID, so any other slot holding the same spell is reset too.
     */
    public void resetSlotCooldown(int slot) {
        Spell spell = getSlotSpell(slot);
        if (spell == null) return;
        cooldowns.remove(spell.getId());
        sync();
    }

    // ─── Снаряды ───────────────────────────────────────────────────────────────

    public boolean hasActiveProjectile(int slot) {
        if (slot < 0 || slot >= activeProjectiles.length) return false;
        return activeProjectiles[slot] > 0;
    }

    public void onProjectileSpawned(int slot) {
        if (slot < 0 || slot >= activeProjectiles.length) return;
        activeProjectiles[slot]++;
        sync();
    }

    /**
     * Clamped at zero so a stray or duplicate destroy notice cannot drive the counter negative and
     * unblock a later extra spawn.
     */
    public void onProjectileDestroyed(int slot) {
        if (slot < 0 || slot >= activeProjectiles.length) return;
        if (activeProjectiles[slot] > 0) {
            activeProjectiles[slot]--;
        }
        sync();
    }

    // ─── Управление слотами ────────────────────────────────────────────────────

    /**
     * Инициализирует слоты 0–4 заклинаниями для указанного класса, остальные слоты очищает.
     */
    public void initializeForClass(PlayerClass playerClass) {
        // Spells are placed in registry order, skipping those above the player's level, so slots
        // 0–4 stay packed with no gaps.
        int playerLevel = ModComponents.WOMDATA.get(player).getLvl();

        List<Spell> classSpells = SpellRegistry.getByClass(playerClass);

        // Clears all ten slots, including 5–9, before refilling.
        Arrays.fill(slots, null);
        int slotIndex = 0;
        for (Spell spell : classSpells) {
            if (slotIndex >= SpellSlots.CLASS_COUNT) break;
            if (spell.getRequiredLevel() <= playerLevel) {
                slots[slotIndex++] = spell;
            }
        }
        sync();
    }

    /**
     * Автоматически назначает новое заклинание при повышении уровня. Если заклинание требует большего уровня, чем игрок
     * имеет, оно будет добавлено, когда игрок повысит уровень.
     */
    public void onLevelUp(int newLevel) {
        // Проверяем все заклинания класса игрока
        PlayerClass playerClass = ModComponents.WOMDATA.get(player).getPlayerClass();
        // Only spells whose required level equals the new level are added, so levels skipped in
        // one jump never grant their spells here.
        if (playerClass == PlayerClass.NONE) return;

        List<Spell> classSpells = SpellRegistry.getByClass(playerClass);
        for (Spell spell : classSpells) {
            if (spell.getRequiredLevel() == newLevel && !isAlreadyInSlot(spell)) {
                // Находим первый свободный слот
                int freeSlot = findFreeClassSlot();
                // When slots 0–4 are full the new spell is dropped silently.
                if (freeSlot >= 0) {
                    slots[freeSlot] = spell;
                }
            }
        }
        sync();
    }

    private boolean isAlreadyInSlot(Spell spell) {
        for (int i = 0; i < SpellSlots.CLASS_COUNT; i++) {
            if (slots[i] != null && slots[i].getId().equals(spell.getId())) {
                return true;
            }
        }
        return false;
    }

    private int findFreeClassSlot() {
        for (int i = 0; i < SpellSlots.CLASS_COUNT; i++) {
            if (slots[i] == null) return i;
        }
        return -1;
    }

    /**
     * Привязывает заклинание к указанному слоту. Только заклинания текущего класса игрока могут быть привязаны.
     */
    public void bindSpell(int slot, String spellId) {
        // Binding accepts any of the ten slots, unlike level-up, which only fills 0–4.
        if (slot < 0 || slot >= slots.length) return;

        PlayerClass playerClass = ModComponents.WOMDATA.get(player).getPlayerClass();
        if (playerClass == PlayerClass.NONE) return;

        Spell spell = SpellRegistry.get(spellId);
        if (spell == null) return;

        // Проверяем что заклинание принадлежит классу игрока
        if (spell.getPlayerClass() != playerClass) {
            player.method_7353(class_2561.method_43471("spell.wom.wrong_class"), true);
            return;
        }

        // Проверяем требование уровня
        int playerLevel = ModComponents.WOMDATA.get(player).getLvl();
        if (spell.getRequiredLevel() > playerLevel) {
            player.method_7353(
                    class_2561.method_43469("spell.wom.level_required", spell.getRequiredLevel()),
                    true);
            return;
        }

        slots[slot] = spell;
        sync();
    }

    // ─── Использование заклинаний ──────────────────────────────────────────────

    /**
     * Использует заклинание из слота. Проверяет: GCD, кастинг, кулдаун, снаряд, ресурс.
     */
    public void useSpell(int slot) {
        // Checks run in a fixed order and the first failure sends one action-bar message and
        // returns, so only the highest-priority reason is shown.
        if (slot < 0 || slot >= slots.length) return;

        // Lazy initialization: если слоты пустые, пробуем инициализировать для класса
        ensureSpellsInitialized();

        // Read after lazy initialization, so a first use by a classed player with empty slots can
        // still find a spell.
        Spell spell = slots[slot];
        if (spell == null) return;

        // 1. Проверка GCD
        if (globalCooldown > 0) {
            player.method_7353(
                    class_2561.method_43469("spell.wom.gcd", String.format("%.1f", globalCooldown / 20f)),
                    true);
            return;
        }

        // 2. Проверка: можно ли использовать другое заклинание во время кастинга
        if (isCasting()) {
            player.method_7353(class_2561.method_43471("spell.wom.casting"), true);
            return;
        }

        // 3. Проверка кастомного кулдауна заклинания
        int spellCd = cooldowns.getOrDefault(spell.getId(), 0);
        // Ticks are shown as seconds with one decimal: 30 ticks displays as "1.5".
        if (spellCd > 0) {
            player.method_7353(
                    class_2561.method_43469("spell.wom.cooldown",
                            String.format("%.1f", spellCd / 20f)),
                    true);
            return;
        }

        // 4. Проверка: нет ли активного снаряда от снарядового заклинания
        if (hasActiveProjectile(slot)) {
            player.method_7353(class_2561.method_43471("spell.wom.projectile"), true);
            return;
        }

        // 5. Проверка ресурса
        PlayerResourceComponent resource = ModComponents.WOMRESOURCE.get(player);
        // Resource is only checked here; it is consumed in executeSpell, so for timed casts it is
        // checked again implicitly only at consume time after the cast finishes.
        if (!resource.has(spell.getResourceType(), spell.getCost())) {
            player.method_7353(
                    class_2561.method_43469("spell.wom.no_resource",
                            spell.getResourceType()),
                    true);
            return;
        }

        // 6. Каст или мгновенное исполнение
        if (player instanceof class_3222 serverPlayer) {
            // Only a server player casts; on any other player instance all checks run but nothing
            // happens.
            if (spell.getCastTimeTicks() <= 0) {
                executeSpell(serverPlayer, spell);
            } else {
                // Stores the start position so the casting state can compare later positions
                // against it.
                casting = new CastingState(spell, slot, serverPlayer.method_19538());
                player.method_7353(
                        class_2561.method_43469("spell.wom.casting.start", spell.getName()),
                        true);
                sync();
            }
        }
    }

    /**
     * Непосредственно выполняет заклинание: расходует ресурс, ставит кулдауны, вызывает cast().
     */
    private void executeSpell(class_3222 serverPlayer, Spell spell) {
        // Resource, cooldown and GCD are applied in the same call as cast(), so a spell is never
        // cast without paying for it.
        PlayerResourceComponent resource = ModComponents.WOMRESOURCE.get(player);

        // 1. Расходуем ресурс
        resource.consume(spell.getResourceType(), spell.getCost());

        // 2. The target is the living entity in the caster's line of sight within the spell's
        // range, or null; the context then aims 5 blocks ahead of the caster.
        class_1309 target = SpellContext.findTarget(serverPlayer, spell.getRange());

        // 3. Кастуем
        spell.cast(new SpellContext(serverPlayer, target));

        // 4. Ставим кулдаун заклинания
        cooldowns.put(spell.getId(), spell.getCooldownTicks());

        // 5. Ставим GCD
        globalCooldown = GLOBAL_COOLDOWN_TICKS;

        sync();
    }

    // ─── Тик сервера ───────────────────────────────────────────────────────────

    @Override
    public void serverTick() {
        // Ticking only runs for server players, so cooldowns never advance on any other player
        // instance.
        if (!(player instanceof class_3222 serverPlayer)) return;

        boolean needSync = false;

        // Декрементируем GCD
        if (globalCooldown > 0) {
            globalCooldown--;
            needSync = true;
        }

        // Декрементируем кулдауны заклинаний
        cooldowns.replaceAll((id, cd) -> cd > 0 ? cd - 1 : 0);
        cooldowns.values().removeIf(cd -> cd <= 0);
        // Syncs every tick while any cooldown is running so the client display counts down.
        if (!cooldowns.isEmpty()) needSync = true;

        // Тикаем кастинг
        if (casting != null) {
            if (casting.isActive()) {
                boolean finished = casting.tick(serverPlayer);
                if (finished) {
                    if (casting.isCompleted()) {
                        // Каст завершён успешно
                        Spell spell = casting.getSpell();
                        // Cleared before executeSpell so the finished cast is no longer reported
                        // as active when the synced state is sent.
                        casting = null;
                        executeSpell(serverPlayer, spell);
                    } else {
                        // Каст прерван
                        serverPlayer.method_7353(
                                class_2561.method_43471("spell.wom.casting.interrupt"),
                                true);
                        // An interrupted cast still triggers the GCD but consumes no resource and
                        // sets no spell cooldown.
                        globalCooldown = GLOBAL_COOLDOWN_TICKS;
                        casting = null;
                    }
                    needSync = true;
                } else {
                    needSync = true; // продолжаем кастинг — синхронизируем прогресс
                }
            } else {
                // Inactive leftover state is discarded so isCasting and sync stay consistent.
                casting = null;
                needSync = true;
            }
        }

        if (needSync) sync();
    }

    // ─── NBT ───────────────────────────────────────────────────────────────────

    @Override
    public void readFromNbt(class_2487 tag, class_7225.class_7874 registryLookup) {
        for (int i = 0; i < SpellSlots.TOTAL; i++) {
            String key = "spell_" + i;
            // Slot IDs no longer in the registry load as empty slots, assuming the registry
            // returns null for unknown IDs.
            slots[i] = tag.method_10545(key) ? SpellRegistry.get(tag.method_10558(key)) : null;
            activeProjectiles[i] = tag.method_10550("active_proj_" + i);
        }

        cooldowns.clear();
        class_2487 cds = tag.method_10562("cooldowns");
        for (String key : cds.method_10541()) {
            int cd = cds.method_10550(key);
            // Non-positive stored cooldowns are skipped, keeping the map free of finished entries
            // as serverTick does.
            if (cd > 0) cooldowns.put(key, cd);
        }

        globalCooldown = tag.method_10550("gcd");
    }

    @Override
    public void writeToNbt(class_2487 tag, class_7225.class_7874 registryLookup) {
        for (int i = 0; i < SpellSlots.TOTAL; i++) {
            // Empty slots write no key, which readFromNbt turns back into null.
            if (slots[i] != null) tag.method_10582("spell_" + i, slots[i].getId());
            tag.method_10569("active_proj_" + i, activeProjectiles[i]);
        }

        class_2487 cds = new class_2487();
        cooldowns.forEach((id, cd) -> {
            if (cd > 0) cds.method_10569(id, cd);
        });
        tag.method_10566("cooldowns", cds);
        tag.method_10569("gcd", globalCooldown);
    }

    @Override
    public boolean shouldSyncWith(class_3222 player) {
        // Spell state is sent only to its own player.
        return this.player == player;
    }

    private void sync() {
        ModComponents.WOMSPELLS.sync(player);
    }

    // ─── Invariant ─────────────────────────────────────────────────────────────

    /**
     * Проверяет и гарантирует инициализацию заклинаний для игрока. Вызывается из useSpell.
     * Если игрок имеет класс но слоты пустые — инициализирует их.
     */
    private void ensureSpellsInitialized() {
        // Уже инициализированы (хотя бы один слот заполнен)
        if (Arrays.stream(slots).anyMatch(spell -> spell != null)) return;

        // Нет класса — нечего инициализировать
        PlayerClass playerClass = ModComponents.WOMDATA.get(player).getPlayerClass();
        if (playerClass == PlayerClass.NONE) return;

        // Нет заклинаний для этого класса (вообще пустой список)
        if (SpellRegistry.getByClass(playerClass).isEmpty()) return;

        // Есть класс и заклинания, но слоты пустые — инициализируем
        initializeForClass(playerClass);
    }
}
