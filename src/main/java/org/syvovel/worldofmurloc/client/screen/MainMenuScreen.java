/*
 * Builds a full-screen owo-ui menu for the client player: a tab bar on top and a container with id
 * "content" below, which renderTab fills with the character, spellbook or quest view chosen by
 * activeTab. Every view is built from the player's WOMDATA, WOMSPELLS and WOMQUESTS components
 * each time it is drawn. Clicking a tab button or a spell-slot row changes activeTab or
 * selectedSlot, clears the root and calls build again, so the whole tree is recreated from current
 * state. Clicking an unlocked spell card sends a bind request for the currently selected slot
 * through SpellNetworking, while quest tiles pair each progress entry with its Quest from
 * QuestRegistry.
 */
package org.syvovel.worldofmurloc.client.screen;

import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.Insets;
import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.Surface;
import io.wispforest.owo.ui.core.VerticalAlignment;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.PlayerQuestComponent;
import org.syvovel.worldofmurloc.network.SpellNetworking;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.player.statsAttr.ArmorCalculator;
import org.syvovel.worldofmurloc.spell.Spell;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.SpellSlots;
import org.syvovel.worldofmurloc.utill.quests.Quest;
import org.syvovel.worldofmurloc.utill.quests.QuestProgress;
import org.syvovel.worldofmurloc.utill.quests.QuestRegistry;

/**
 * Unified player menu with 3 tabs:
 *   Tab 1 — Character stats, 3D player model
 *   Tab 2 — Spellbook + spell slot bar
 *   Tab 3 — Quest list with progress
 */
public class MainMenuScreen extends BaseOwoScreen<FlowLayout> {

    /**
     * Client player whose three components are read on every rebuild and who is also drawn by the
     * entity component in the character tab.
     */
    private final class_746 player;

    // ── Tab enum ──────────────────────────────────────────────────
    private enum Tab { CHARACTER, SKILLS, QUESTS }

    /**
     * Survives rebuilds because only the root's children are cleared, not the screen; each new
     * screen starts on CHARACTER.
     */
    private Tab activeTab = Tab.CHARACTER;
    /**
     * Slot index from 0 to SpellSlots.TOTAL - 1, used both to highlight a slot row and as the
     * target slot of sendBind; it is kept when switching tabs.
     */
    private int selectedSlot = 0;

    public MainMenuScreen(class_746 player) {
        super(class_2561.method_43471("screen.wom.main_menu.title"));
        this.player = player;
    }

    @Override
    protected OwoUIAdapter<FlowLayout> createAdapter() {
        // The root is a vertical flow, so the tab bar added first stacks above the content area.
        return OwoUIAdapter.create(this, Containers::verticalFlow);
    }

    @Override
    protected void build(FlowLayout root) {
        // Full-screen dark overlay
        root.surface(Surface.flat(0xD0080808))
                .padding(Insets.of(0))
                .sizing(Sizing.fill(100), Sizing.fill(100));

        // ── Tab bar ──────────────────────────────────────────────
        FlowLayout tabBar = Containers.horizontalFlow(Sizing.fill(100), Sizing.fixed(24));
        tabBar.surface(Surface.flat(0xFF111111)); // very dark tab bar
        tabBar.verticalAlignment(VerticalAlignment.CENTER);
        tabBar.gap(2);
        tabBar.padding(Insets.of(4, 4, 0, 4));

        // Buttons are added in enum order, and each one reads activeTab while being built to pick
        // its colours.
        tabBar.child(tabButton(class_2561.method_43471("screen.wom.tab.character"), Tab.CHARACTER));
        tabBar.child(tabButton(class_2561.method_43471("screen.wom.tab.skills"),    Tab.SKILLS));
        tabBar.child(tabButton(class_2561.method_43471("screen.wom.tab.quests"),    Tab.QUESTS));

        root.child(tabBar);

        // ── Content area (will hold active tab UI) ────────────────
        FlowLayout content = Containers.verticalFlow(Sizing.fill(100), Sizing.fill(100));
        // renderTab finds this container by the id "content"; if the two strings differ, renderTab
        // returns early and the area stays empty.
        content.id("content");
        root.child(content);

        // Render the active tab content
        renderTab(root);
    }

    /**
     * Colours are fixed when the button is built, so the highlight only moves because a click
     * rebuilds the whole tree.
     */
    private FlowLayout tabButton(class_2561 label, Tab tab) {
        boolean active = activeTab == tab;
        FlowLayout btn = Containers.verticalFlow(Sizing.fixed(110), Sizing.fixed(18));
        btn.surface(Surface.flat(active ? 0xFF2A2A4A : 0xFF1A1A2A));
        btn.verticalAlignment(VerticalAlignment.CENTER);
        btn.horizontalAlignment(HorizontalAlignment.CENTER);
        btn.child(Components.label(active
                ? label.method_27661().method_27694(s -> s.method_36139(0xFFD4AA00))   // gold — active
                : label.method_27661().method_27694(s -> s.method_36139(0xFFAAAAAA))) // gray — inactive
        );
        // Returning true reports the click as handled; uiAdapter is the adapter created by
        // createAdapter.
        btn.mouseDown().subscribe((x, y, button) -> {
            activeTab = tab;
            // build only appends children, so without this clear a second tab bar and content area
            // would stack below the old ones.
            uiAdapter.rootComponent.clearChildren();
            build(uiAdapter.rootComponent);
            return true;
        });
        return btn;
    }

    private void renderTab(FlowLayout root) {
        // Looks the container up among the root's descendants and quietly does nothing when it is
        // not found.
        FlowLayout content = root.childById(FlowLayout.class, "content");
        if (content == null) return;
        content.clearChildren();

        switch (activeTab) {
            case CHARACTER -> buildCharacterTab(content);
            case SKILLS    -> buildSkillsTab(content);
            case QUESTS    -> buildQuestsTab(content);
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  TAB 1 — CHARACTER
    // ═══════════════════════════════════════════════════════════════

    private void buildCharacterTab(FlowLayout root) {
        // Armor is derived from agility, class and level, and the reduction from armor and level;
        // the reduction is printed with one decimal, so 12.345 shows as "12.3%".
        var data    = ModComponents.WOMDATA.get(player);
        var stats   = data.getStats();
        var cls     = data.getPlayerClass();
        int lvl     = data.getLvl();
        int armor   = ArmorCalculator.getArmor(stats.getAgility(), cls, lvl);
        float redPct = ArmorCalculator.getDamageReduction(armor, lvl);

        // Three columns: a fixed 160-wide stats panel, a centre taking 40% of the width, and a
        // fixed 160-wide info panel.
        FlowLayout body = Containers.horizontalFlow(Sizing.fill(100), Sizing.fill(100));
        body.padding(Insets.of(12));
        body.gap(16);

        // Left — stats panel
        FlowLayout leftPanel = Containers.verticalFlow(Sizing.fixed(160), Sizing.fill(100));
        leftPanel.surface(Surface.flat(0xAA111122));
        leftPanel.padding(Insets.of(10));
        leftPanel.gap(5);

        leftPanel.child(sectionLabel("screen.wom.stats"));
        leftPanel.child(statRow("stat.wom.strength",  "§c⚔ ", stats.getStrength()));
        leftPanel.child(statRow("stat.wom.agility",   "§a\ud83e\uddb5 ", stats.getAgility()));
        leftPanel.child(statRow("stat.wom.stamina",   "§4❤ ", stats.getStamina()));
        leftPanel.child(statRow("stat.wom.intellect", "§b✦ ", stats.getIntellect()));
        leftPanel.child(statRow("stat.wom.spirit",    "§d☯ ", stats.getSpirit()));
        leftPanel.child(separator());
        leftPanel.child(sectionLabel("screen.wom.armor"));
        // The translated label is turned into a plain string and joined into a literal, so the §
        // colour codes before and after it apply around it.
        leftPanel.child(Components.label(class_2561.method_43470(
                "§7" + class_2561.method_43471("screen.wom.armor.value").getString() + ": §f" + armor)));
        leftPanel.child(Components.label(class_2561.method_43470(
                "§7" + class_2561.method_43471("screen.wom.armor.reduction").getString() + ": §a"
                        + String.format("%.1f", redPct) + "%")));
        body.child(leftPanel);

        // Center — 3D player entity
        FlowLayout centerPanel = Containers.verticalFlow(Sizing.fill(40), Sizing.fill(100));
        centerPanel.horizontalAlignment(HorizontalAlignment.CENTER);
        centerPanel.verticalAlignment(VerticalAlignment.CENTER);
        centerPanel.gap(6);
        // An 80-sized entity view scaled by 2.5 that turns the model toward the mouse cursor.
        centerPanel.child(Components.entity(Sizing.fixed(80), player)
                .scale(2.5f)
                .lookAtCursor(true));
        body.child(centerPanel);

        // Right — player info
        FlowLayout rightPanel = Containers.verticalFlow(Sizing.fixed(160), Sizing.fill(100));
        rightPanel.surface(Surface.flat(0xAA111122));
        rightPanel.padding(Insets.of(10));
        rightPanel.gap(5);

        rightPanel.child(sectionLabel("screen.wom.player_info"));
        rightPanel.child(infoRow("screen.wom.level",     String.valueOf(lvl)));
        // Keys are built from the enum constant's name in lower case, so a constant FOO_BAR looks
        // up "race.wom.foo_bar"; the class key on the next row is built the same way.
        rightPanel.child(infoRow("screen.wom.race",
                class_2561.method_43471("race.wom." + data.getRace().name().toLowerCase()).getString()));
        rightPanel.child(infoRow("screen.wom.class",
                class_2561.method_43471("class.wom." + cls.name().toLowerCase()).getString()));
        // Shows current XP against the amount needed for the next level, e.g. "40 / 100".
        rightPanel.child(infoRow("screen.wom.xp", data.getXp() + " / " + data.getXpForNewLevel()));
        body.child(rightPanel);

        root.child(body);
    }

    // ═══════════════════════════════════════════════════════════════
    //  TAB 2 — SKILLS (Spellbook)
    // ═══════════════════════════════════════════════════════════════

    private void buildSkillsTab(FlowLayout root) {
        FlowLayout body = Containers.horizontalFlow(Sizing.fill(100), Sizing.fill(100));
        body.padding(Insets.of(12));
        body.gap(16);

        // Left — 10 spell slot buttons
        FlowLayout slotPanel = Containers.verticalFlow(Sizing.fixed(200), Sizing.fill(100));
        slotPanel.surface(Surface.flat(0xAA111122));
        slotPanel.padding(Insets.of(8));
        slotPanel.gap(3);
        slotPanel.child(sectionLabel("screen.wom.spellbook.slots"));

        var spells = ModComponents.WOMSPELLS.get(player);
        // The loop covers every slot index that SpellSlots and the spell component hold.
        for (int i = 0; i < SpellSlots.TOTAL; i++) {
            // The loop variable changes, so the click handler captures this final copy of the
            // index.
            final int slot = i;
            Spell bound = spells.getSlotSpell(i);
            boolean isClass = SpellSlots.isClassSlot(i);
            // Slots for which isClassSlot is true are labelled with i + 1. The talent slots restart
            // the numbering at 1 from TALENT_OFFSET.
            String prefix   = isClass ? "§6" + (i + 1) + ". " : "§d" + (i - SpellSlots.TALENT_OFFSET + 1) + ". ";
            // An empty slot shows a dash and no level; the level suffix appears only above level
            // 1, e.g. required level 5 gives " (Lv.5)" in dark gray.
            String name     = bound != null ? bound.getName() : "—";
            int reqLvl      = bound != null ? bound.getRequiredLevel() : 0;
            String lvlStr   = (bound != null && reqLvl > 1) ? " §8(Lv." + reqLvl + ")" : "";

            FlowLayout row = Containers.horizontalFlow(Sizing.fill(100), Sizing.fixed(20));
            // Compares against selectedSlot at build time, which is why selecting a slot has to
            // rebuild.
            row.surface(Surface.flat(slot == selectedSlot ? 0xFF2A2A5A : 0xFF1A1A2A)); // selected = highlighted
            row.padding(Insets.of(3));
            row.verticalAlignment(VerticalAlignment.CENTER);
            row.child(Components.label(class_2561.method_43470(prefix + name + lvlStr)));

            // Selecting a slot only changes local state and sends nothing; binding happens when a
            // spell card is clicked next.
            row.mouseDown().subscribe((x, y, button) -> {
                selectedSlot = slot;
                uiAdapter.rootComponent.clearChildren();
                build(uiAdapter.rootComponent);
                return true;
            });
            slotPanel.child(row);
        }
        body.child(slotPanel);

        // Right — spell list grouped by category
        FlowLayout listInner = Containers.verticalFlow(Sizing.fill(100), Sizing.content());
        listInner.gap(4);

        // ── Class Spells ──────────────────────────────────────────
        listInner.child(sectionLabel("screen.wom.spellbook.class_spells"));
        // Class and level are read again here because this tab does not share the character tab's
        // locals.
        PlayerClass cls = ModComponents.WOMDATA.get(player).getPlayerClass();
        int playerLvl   = ModComponents.WOMDATA.get(player).getLvl();
        var classSpells = SpellRegistry.getByClass(cls);
        for (var spell : classSpells) {
            // A spell is locked only when its required level is above the player's level: required
            // 10 at level 9 is locked, at level 10 it is unlocked.
            boolean locked = spell.getRequiredLevel() > playerLvl;
            listInner.child(spellCard(spell, locked));
        }

        // ── Talent Spells ─────────────────────────────────────────
        listInner.child(sectionLabel("screen.wom.spellbook.talent_spells"));
        var talentSpells = SpellRegistry.getTalentSpells(cls);
        // With no talent spells a single gray placeholder line is shown instead of cards.
        if (talentSpells.isEmpty()) {
            listInner.child(Components.label(
                    class_2561.method_43471("screen.wom.spellbook.no_talents").method_27661()
                            .method_27694(s -> s.method_36139(0xFF666666))));
        } else {
            for (var spell : talentSpells) {
                boolean locked = spell.getRequiredLevel() > playerLvl;
                listInner.child(spellCard(spell, locked));
            }
        }

        // listInner is sized to its content inside a full-size scroll container, so a list taller
        // than the panel scrolls.
        var scroll = Containers.verticalScroll(Sizing.fill(100), Sizing.fill(100), listInner);
        scroll.surface(Surface.flat(0xAA111122));
        scroll.scrollbarThiccness(4);

        body.child(scroll);
        root.child(body);
    }

    private FlowLayout spellCard(Spell spell, boolean locked) {
        FlowLayout card = Containers.horizontalFlow(Sizing.fill(100), Sizing.fixed(48));
        card.surface(Surface.flat(locked ? 0xFF1A1A1A : 0xFF1E1E32)); // grayed if level-locked
        card.padding(Insets.of(6));
        card.gap(8);
        card.verticalAlignment(VerticalAlignment.CENTER);

        // ── Icon — use texture if file exists, else fallback ──────
        class_2960 icon = spell.getIcon();
        // The texture is used only when the icon id is non-null and the resource lookup returns a
        // present Optional; otherwise a text placeholder is drawn.
        boolean hasIcon = icon != null &&
                class_310.method_1551().method_1478()
                        .method_14486(icon).isPresent();

        if (hasIcon) {
            // Real texture
            var texComp = Components.texture(icon, 0, 0, 32, 32, 32, 32);
            card.child(texComp);
        } else {
            // Fallback — box with the first letters of the name
            FlowLayout iconPlaceholder = Containers.verticalFlow(Sizing.fixed(32), Sizing.fixed(32));
            iconPlaceholder.surface(Surface.flat(0xFF2A2A2A));
            iconPlaceholder.verticalAlignment(VerticalAlignment.CENTER);
            iconPlaceholder.horizontalAlignment(HorizontalAlignment.CENTER);
            iconPlaceholder.child(Components.label(
                    class_2561.method_43470(spell.getName().substring(0, Math.min(3, spell.getName().length())))));
            card.child(iconPlaceholder);
        }

        // ── Name + cooldown/cost + level badge ───────────────────
        FlowLayout info = Containers.verticalFlow(Sizing.fill(100), Sizing.content());
        info.gap(2);

        String nameColor = locked ? "§8" : "§f"; // grayed if locked
        info.child(Components.label(class_2561.method_43470(nameColor + spell.getName())));
        info.child(Components.label(class_2561.method_43470(
                "§7CD: " + (spell.getCooldownTicks() / 20) + "s  " +
                        "§7Cost: " + (int) spell.getCost() +
                        (spell.getRequiredLevel() > 1 ? "  §8Lv." + spell.getRequiredLevel() : ""))
        ));
        // Locked cards get an extra red line in which the required level fills the translation's
        // argument.
        if (locked) {
            info.child(Components.label(class_2561.method_43470(
                    "§c" + class_2561.method_43469("spell.wom.level_required",
                            spell.getRequiredLevel()).getString())));
        }
        card.child(info);

        // Click to bind (only when not locked)
        if (!locked) {
            // selectedSlot is read when the card is clicked, not when it is built; the screen is
            // not rebuilt after sending, so the slot label changes only on a later rebuild.
            card.mouseDown().subscribe((x, y, button) -> {
                SpellNetworking.sendBind(selectedSlot, spell.getId());
                return true;
            });
        }

        return card;
    }

    // ═══════════════════════════════════════════════════════════════
    //  TAB 3 — QUESTS
    // ═══════════════════════════════════════════════════════════════

    private void buildQuestsTab(FlowLayout root) {
        PlayerQuestComponent qc = ModComponents.WOMQUESTS.get(player);

        // ── Summary row ──────────────────────────────────────────
        FlowLayout grid = Containers.verticalFlow(Sizing.fill(100), Sizing.content());
        grid.padding(Insets.of(12));
        grid.gap(8);

        grid.child(sectionLabel("screen.wom.tab.quests"));

        // Each count streams over qc.all() separately, while the cooldown figure comes straight
        // from the component; all three fill the summary translation's arguments.
        long active   = qc.all().stream().filter(QuestProgress::isActive).count();
        long ready    = qc.all().stream().filter(QuestProgress::isReady).count();
        long cooldown = qc.activeCooldownCount();
        grid.child(Components.label(class_2561.method_43470("§7" + class_2561.method_43469(
                "screen.wom.quests.summary", active, ready, cooldown).getString())));

        grid.child(separator());

        // With no quests only the gray message is shown and the tile loop below adds nothing.
        if (qc.all().isEmpty()) {
            grid.child(Components.label(
                    class_2561.method_43471("screen.wom.quests.empty").method_27661()
                            .method_27694(s -> s.method_36139(0xFF666666))));
        }

        // ── 2-column quest tile grid ──────────────────────────────
        FlowLayout row = null;
        // col counts only tiles actually placed, so skipped quests leave no holes: for A, unknown,
        // B, C the rows are [A, B] and [C]; the first placed tile always creates a row, so row is
        // never null when used.
        int col = 0;
        for (var progress : qc.all()) {
            Quest quest = QuestRegistry.getById(progress.getQuestId());
            // Progress entries whose id has no registered Quest are skipped silently.
            if (quest == null) continue;

            if (col % 2 == 0) {
                // Each row is 80 tall to fit the 76-tall tiles, and holds at most two of them.
                row = Containers.horizontalFlow(Sizing.fill(100), Sizing.fixed(80));
                row.gap(8);
                grid.child(row);
            }
            row.child(questTile(quest, progress));
            col++;
        }

        var scroll = Containers.verticalScroll(Sizing.fill(100), Sizing.fill(100), grid);
        scroll.scrollbarThiccness(4);
        root.child(scroll);
    }

    private FlowLayout questTile(Quest quest, QuestProgress progress) {
        // Only READY gets the green background; every other state falls through to the default.
        int bgColor = switch (progress.getState()) {
            case READY    -> 0xFF1A2A1A;  // dark green
            default       -> 0xFF1A1A2E;
        };

        FlowLayout tile = Containers.verticalFlow(Sizing.fill(50), Sizing.fixed(76));
        tile.surface(Surface.flat(bgColor));
        tile.padding(Insets.of(8));
        tile.gap(4);

        // Status icon + title
        String statusIcon = switch (progress.getState()) {
            case READY    -> "§a✔ ";
            default       -> "§e! ";
        };
        tile.child(Components.label(
                class_2561.method_43470(statusIcon + class_2561.method_43471(quest.titleKey()).getString())
                        .method_27661().method_27694(s -> s.method_10982(true))));

        // Progress bar (text-based)
        String bar = buildProgressBar(progress.getCurrent(), quest.required(), 16);
        tile.child(Components.label(class_2561.method_43470(bar)));

        tile.child(Components.label(class_2561.method_43470(
                "§7" + progress.getCurrent() + " / " + quest.required())));

        // Keeps the first character of the enum name and lowercases the rest, so a constant ABC_DE
        // shows as "Abc_de".
        String typeStr = quest.type().name().charAt(0) +
                quest.type().name().substring(1).toLowerCase();
        tile.child(Components.label(class_2561.method_43470(
                "§8" + typeStr + " · §a+" + quest.rewardXp() + " XP")));

        return tile;
    }

    /** Text progress bar of block characters, {@code width} cells wide. */
    private static String buildProgressBar(int current, int required, int width) {
        // Returning an empty bar for a required value of zero or less avoids dividing by zero.
        if (required <= 0) return "";
        // E.g. current 5, required 8, width 16 gives 5/8 × 16 = 10 filled and 6 empty cells;
        // current 20 gives 40, which the next line caps at 16.
        int filled = (int) ((float) current / required * width);
        filled = Math.min(filled, width);
        StringBuilder sb = new StringBuilder("§7[§a");
        for (int i = 0; i < width; i++) {
            // Filled cells come first in green; the §8 before the first empty cell sets dark gray,
            // and that colour carries on to the end.
            sb.append(i < filled ? "█" : "§8░");
        }
        sb.append("§7]");
        return sb.toString();
    }

    // ═══════════════════════════════════════════════════════════════
    //  Shared helpers
    // ═══════════════════════════════════════════════════════════════

    private LabelComponent sectionLabel(String key) {
        // Section headings are gold and bold, in the same gold as the active tab.
        return Components.label(class_2561.method_43471(key).method_27661()
                .method_27694(s -> s.method_36139(0xFFD4AA00).method_10982(true)));
    }

    private LabelComponent separator() {
        // A dark gray rule made of 21 box-drawing dashes.
        return Components.label(class_2561.method_43470("§8" + "───────" + "───────" + "───────"));
    }

    private FlowLayout statRow(String key, String icon, int value) {
        FlowLayout row = Containers.horizontalFlow(Sizing.fill(100), Sizing.fixed(14));
        row.verticalAlignment(VerticalAlignment.CENTER);
        row.gap(4);
        // The coloured icon literal comes first and the translated stat name is appended after it,
        // so both sit in one label.
        row.child(Components.label(class_2561.method_43470(icon).method_10852(class_2561.method_43471(key))));
        row.child(Components.label(class_2561.method_43470("§f" + value)));
        return row;
    }

    private FlowLayout infoRow(String key, String value) {
        FlowLayout row = Containers.horizontalFlow(Sizing.fill(100), Sizing.fixed(14));
        row.verticalAlignment(VerticalAlignment.CENTER);
        row.gap(4);
        row.child(Components.label(
                class_2561.method_43471(key).method_27661().method_27694(s -> s.method_36139(0xFFAAAAAA))));
        row.child(Components.label(class_2561.method_43470("§f" + value)));
        return row;
    }

    /**
     * Overrides the inherited method_25421 to return false whatever the screen's state.
     */
    @Override
    public boolean method_25421() {
        return false;
    }
}
