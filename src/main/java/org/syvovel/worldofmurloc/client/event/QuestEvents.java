package org.syvovel.worldofmurloc.client.event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_7923;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.component.PlayerQuestComponent;
import org.syvovel.worldofmurloc.utill.quests.Quest;
import org.syvovel.worldofmurloc.utill.quests.QuestCooldown;
import org.syvovel.worldofmurloc.utill.quests.QuestProgress;
import org.syvovel.worldofmurloc.utill.quests.QuestRegistry;
import org.syvovel.worldofmurloc.utill.quests.QuestType;

/**
 * Server-side quest event handlers.
 *
 * <p>Three concerns:
 * <ol>
 *   <li><b>Villager dialog</b> — {@link UseEntityCallback} hooks onto villager
 *       sneak-right-click and drives the quest offer/turn-in flow via plain chat messages.</li>
 *   <li><b>KILL tracking</b> — {@link ServerLivingEntityEvents#ALLOW_DEATH} increments
 *       quest progress whenever an entity is killed by a player.</li>
 *   <li><b>COLLECT tracking</b> — every {@value COLLECT_SYNC_INTERVAL} ticks, all
 *       active COLLECT quests for each online player are synced against their actual
 *       inventory. This catches all pickup methods (auto-pickup, shift-click, etc.)
 *       without needing inventory-change events.</li>
 * </ol>
 */
public class QuestEvents {

    /** How often (in ticks) COLLECT quest progress is synced (20 ticks = 1 s). */
    private static final int COLLECT_SYNC_INTERVAL = 20;

    /** Per-player tick counters for the periodic collect sync. */
    private static final Map<UUID, Integer> collectSyncTicks = new HashMap<>();

    public static void register() {
        registerVillagerInteract();
        registerKillTracking();
        registerCollectTracking();
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Villager interact — sneak-click to offer / show / turn in quests
    // ─────────────────────────────────────────────────────────────────────────

    private static void registerVillagerInteract() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only the logical server handles quests; returning PASS on the client lets the normal
            // interaction go on.
            if (world.field_9236) return class_1269.field_5811;
            // The callback fires once per hand; limiting it to the main hand keeps one sneak-click
            // from running the dialog twice.
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            if (!(entity instanceof class_1646 villager))
                return class_1269.field_5811;
            if (!(player instanceof class_3222 serverPlayer))
                return class_1269.field_5811;

            // Without sneaking, PASS leaves the normal villager trading screen working.
            if (!serverPlayer.method_5715()) return class_1269.field_5811;
            // Resolve the villager's profession
            class_3852 profession = villager.method_7231().method_16924();

            List<Quest> quests = QuestRegistry.getForProfession(profession);
            if (quests.isEmpty()) {
                serverPlayer.method_7353(class_2561.method_43471("quest.wom.no_quests"), false);
                // SUCCESS here and below consumes the click, so the trade screen does not open
                // over the chat messages.
                return class_1269.field_5812;
            }

            PlayerQuestComponent qc = ModComponents.WOMQUESTS.get(serverPlayer);

            // ── Find the quest to show (accepted first, else next available) ─
            Quest current = findCurrentQuest(quests, qc);

            // Null means nothing is active, ready or offerable; the cooldown check tells "come
            // back later" apart from "all done".
            if (current == null) {
                // Nothing available — check if it's a cooldown or actually all complete
                OptionalLong remaining = qc.soonestCooldownMs(
                        quests.stream().map(Quest::id).toList()
                );
                if (remaining.isPresent()) {
                    long ms = remaining.getAsLong();
                    serverPlayer.method_7353(class_2561.method_43469("quest.wom.all_on_cooldown",
                            QuestCooldown.hours(ms), QuestCooldown.minutes(ms)), false);
                } else {
                    serverPlayer.method_7353(class_2561.method_43471("quest.wom.all_done"), false);
                }
                return class_1269.field_5812;
            }

            // Null progress means the quest was never accepted, or has no entry left, so it is
            // offered.
            QuestProgress progress = qc.get(current.id());

            // ── Not started — offer it ────────────────────────────────────────
            if (progress == null) {
                offerQuest(serverPlayer, current);
                return class_1269.field_5812;
            }

            // ── COLLECT — sync real inventory count before displaying ─────────
            if (current.type() == QuestType.COLLECT) {
                // Counts are refreshed first so turn-in reflects items picked up since the last
                // periodic sync.
                syncCollectQuest(serverPlayer, current, qc, true);
                // The sync may replace the stored progress, so the old reference could show a
                // stale state.
                progress = qc.get(current.id()); // re-read after sync
            }

            // ── Complete — turn in ────────────────────────────────────────────
            if (progress.isReady()) {
                turnIn(serverPlayer, current, qc);
                return class_1269.field_5812;
            }

            // ── Active but not done — show current progress ───────────────────
            showProgress(serverPlayer, current, progress);
            return class_1269.field_5812;
        });
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Quest interaction helpers
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Accept the quest. For COLLECT quests, immediately count what the player
     * already holds so the chat shows the real starting progress.
     */
    private static void offerQuest(class_3222 player, Quest quest) {
        PlayerQuestComponent qc = ModComponents.WOMQUESTS.get(player);
        // Accept runs before the sync because the sync writes into the entry accept creates.
        qc.accept(quest.id());

        if (quest.type() == QuestType.COLLECT) {
            syncCollectQuest(player, quest, qc, false); // silent: chat prints below
        }

        QuestProgress progress = qc.get(quest.id());
        // Progress can still be null if accept made no entry, so zero is shown instead of failing.
        int current = progress != null ? progress.getCurrent() : 0;

        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43469("quest.wom.accepted.header",
                class_2561.method_43471(quest.titleKey())), false);
        player.method_7353(class_2561.method_43471(quest.descriptionKey()), false);
        player.method_7353(class_2561.method_43469("quest.wom.reward", quest.rewardXp()), false);
        player.method_7353(class_2561.method_43469("quest.wom.progress", current, quest.required()), false);

        // If the player already had enough items when they accepted, announce ready immediately
        if (progress != null && progress.isReady()) {
            player.method_7353(class_2561.method_43469("quest.wom.ready",
                    class_2561.method_43471(quest.titleKey())), false);
        }
    }

    private static void turnIn(class_3222 player, Quest quest,
                               PlayerQuestComponent qc) {
        // For COLLECT: remove the item stacks before completing
        if (quest.type() == QuestType.COLLECT) {
            // Items are taken before complete is called, so a failed removal leaves the quest
            // ready and unrewarded.
            int removed = removeItems(player, quest.targetId(), quest.required());
            // A shortfall leaves the removed items gone; for example, with 10 required and 7 held,
            // 7 are consumed and the quest stays open.
            if (removed < quest.required()) {
                // Not enough items left in the main inventory to complete the quest
                player.method_7353(class_2561.method_43469("quest.wom.missing_items",
                        class_2561.method_43471(quest.titleKey()),
                        removed, quest.required()), false);
                return;
            }
        }

        // Returns the cooldown in milliseconds; zero or less means the quest has no cooldown and
        // no notice is sent.
        long cooldownMs = qc.complete(quest.id());

        // Award XP
        PlayerComponent data = ModComponents.WOMDATA.get(player);
        data.addXp(quest.rewardXp());

        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43469("quest.wom.completed.header",
                class_2561.method_43471(quest.titleKey())), false);
        player.method_7353(class_2561.method_43469("quest.wom.completed.reward", quest.rewardXp()), false);

        if (cooldownMs > 0) {
            // Cooldown quest — show next availability time
            player.method_7353(class_2561.method_43469("quest.wom.cooldown_started",
                    class_2561.method_43471(quest.titleKey()),
                    QuestCooldown.hours(cooldownMs),
                    QuestCooldown.minutes(cooldownMs)), false);
        }
    }

    /**
     * Returns the quest the player should interact with next:
     * <ol>
     *   <li>an accepted quest that is active or already complete</li>
     *   <li>the first quest (in list order) that is available to offer</li>
     *   <li>{@code null} if all quests are done or on cooldown</li>
     * </ol>
     */
    private static Quest findCurrentQuest(List<Quest> quests, PlayerQuestComponent qc) {
        // Resume an accepted quest first
        Quest inProgress = quests.stream()
                .filter(q -> {
                    QuestProgress p = qc.get(q.id());
                    // A ready quest counts too, so a finished but not turned-in quest wins over
                    // offering a new one.
                    return p != null && (p.isActive() || p.isReady());
                })
                .findFirst()
                .orElse(null);
        // If several quests match, list order decides which one the villager deals with.
        if (inProgress != null) return inProgress;

        // Otherwise offer the next available one
        return quests.stream()
                .filter(q -> qc.canOffer(q.id()))
                .findFirst()
                .orElse(null);
    }

    private static void showProgress(class_3222 player, Quest quest,
                                     QuestProgress progress) {
        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43469("quest.wom.status.header",
                class_2561.method_43471(quest.titleKey())), false);
        player.method_7353(class_2561.method_43469("quest.wom.progress",
                progress.getCurrent(), quest.required()), false);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // KILL tracking
    // ─────────────────────────────────────────────────────────────────────────

    private static void registerKillTracking() {
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            // Only kills whose attacking entity is a server player count; other deaths still
            // proceed.
            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_3222 serverPlayer))
                return true;

            // The entity type's registry id string is compared with the quest target, for example
            // "minecraft:zombie".
            String killedId = class_7923.field_41177.method_10221(entity.method_5864()).toString();
            PlayerQuestComponent qc = ModComponents.WOMQUESTS.get(serverPlayer);

            for (QuestProgress progress : qc.all()) {
                if (!progress.isActive()) continue;

                Quest quest = QuestRegistry.getById(progress.getQuestId());
                if (quest == null || quest.type() != QuestType.KILL) continue;
                if (!quest.targetId().equals(killedId)) continue;

                // A kill on a matching quest counts once per active quest, so two quests on the
                // same mob both advance.
                boolean justReady = qc.addProgress(quest.id(), 1, quest.required());
                if (justReady) {
                    serverPlayer.method_7353(class_2561.method_43469("quest.wom.ready",
                            class_2561.method_43471(quest.titleKey())), false);
                } else {
                    QuestProgress updated = qc.get(quest.id());
                    serverPlayer.method_7353(class_2561.method_43469("quest.wom.kill_progress",
                            class_2561.method_43471(quest.titleKey()),
                            updated.getCurrent(), quest.required()), false);
                }
            }

            // ALLOW_DEATH can cancel deaths; returning true on every path keeps this handler to
            // tracking only.
            return true; // always allow death — we only track, do not block
        });
    }

    // ─────────────────────────────────────────────────────────────────────────
    // COLLECT tracking — periodic inventory sync
    // ─────────────────────────────────────────────────────────────────────────

    private static void registerCollectTracking() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                // Counters are kept per player UUID, so each player syncs once every twenty of
                // their own ticks on the server.
                int ticks = collectSyncTicks.getOrDefault(player.method_5667(), 0) + 1;

                // Ticks 1 to 19 only store the count; on tick 20 the counter resets to zero and
                // the sync runs.
                if (ticks < COLLECT_SYNC_INTERVAL) {
                    collectSyncTicks.put(player.method_5667(), ticks);
                    continue;
                }
                collectSyncTicks.put(player.method_5667(), 0);

                PlayerQuestComponent qc = ModComponents.WOMQUESTS.get(player);
                boolean hasActiveCollect = qc.all().stream()
                        .filter(QuestProgress::isActive)
                        .map(p -> QuestRegistry.getById(p.getQuestId()))
                        .anyMatch(q -> q != null && q.type() == QuestType.COLLECT);

                // Players with no active COLLECT quest skip the inventory scan.
                if (!hasActiveCollect) continue;

                syncAllCollectQuests(player, qc, true);
            }
        });
    }

    /** Sync all active COLLECT quests for {@code player} against their inventory. */
    private static void syncAllCollectQuests(class_3222 player,
                                             PlayerQuestComponent qc,
                                             boolean notify) {
        for (QuestProgress progress : qc.all()) {
            if (!progress.isActive()) continue;
            Quest quest = QuestRegistry.getById(progress.getQuestId());
            if (quest == null || quest.type() != QuestType.COLLECT) continue;
            syncCollectQuest(player, quest, qc, notify);
        }
    }

    /**
     * Count the player's current inventory for the quest's target item and
     * feed the result into the quest progress.
     *
     * @param notify if true and progress changed, send a chat message
     */
    private static void syncCollectQuest(class_3222 player, Quest quest,
                                         PlayerQuestComponent qc, boolean notify) {
        int amount      = countItems(player, quest.targetId());
        // The previous value is read before the sync so a message is sent only when the count went
        // up.
        int previous    = qc.get(quest.id()) != null ? qc.get(quest.id()).getCurrent() : 0;
        // Sets progress to the counted amount rather than adding it, so dropping items can lower
        // progress too.
        boolean justReady = qc.syncProgress(quest.id(), amount, quest.required());

        if (justReady && notify) {
            player.method_7353(class_2561.method_43469("quest.wom.ready",
                    class_2561.method_43471(quest.titleKey())), false);
        } else if (notify && amount > previous && amount < quest.required()) {
            player.method_7353(class_2561.method_43469("quest.wom.collect_progress",
                    class_2561.method_43471(quest.titleKey()), amount, quest.required()), false);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Inventory helpers
    // ─────────────────────────────────────────────────────────────────────────

    /** Count how many items matching {@code itemId} the player holds in the main inventory. */
    private static int countItems(class_3222 player, String itemId) {
        // The id is parsed on every call; a malformed id string is not caught here.
        class_2960 id = class_2960.method_60654(itemId);
        class_1792 targetItem = class_7923.field_41178.method_10223(id);
        int total = 0;
        // Only the main inventory list is scanned, so armor and offhand slots never count.
        for (class_1799 stack : player.method_31548().field_7547) {
            if (!stack.method_7960() && stack.method_7909().equals(targetItem))
                total += stack.method_7947();
        }
        return total;
    }

    /**
     * Remove up to {@code count} items of type {@code itemId} from the player's
     * main inventory. Returns how many were actually removed.
     */
    private static int removeItems(class_3222 player, String itemId, int count) {
        class_2960 id = class_2960.method_60654(itemId);
        class_1792 targetItem = class_7923.field_41178.method_10223(id);
        int remaining = count;
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_7960() || !stack.method_7909().equals(targetItem)) continue;
            int take = Math.min(stack.method_7947(), remaining);
            // Stacks are shrunk in place, so the inventory list itself changes with no copy made.
            stack.method_7934(take);
            remaining -= take;
            // The loop stops once enough are taken, so later stacks stay untouched.
            if (remaining <= 0) break;
        }
        // For example, 10 requested and 7 found gives remaining 3 and returns 7.
        return count - remaining;
    }
}
