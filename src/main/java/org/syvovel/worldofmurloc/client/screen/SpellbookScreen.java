/*
 * Lets the player bind a known spell to one of the spell slots in two clicks. The left panel draws
 * one row per slot from the player's PlayerSpellComponent, and clicking a row stores its index in
 * selectedSlot and refreshes the label above. The right panel lists SpellRegistry spells for the
 * player's class, class spells first and then talent spells; clicking one sends
 * SpellNetworking.sendBind with the current selectedSlot and the spell id and then closes the
 * screen. selectedSlot is the only state the two panels share, so a slot has to be chosen before a
 * spell.
 */
package org.syvovel.worldofmurloc.client.screen;

import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.container.ScrollContainer;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.Insets;
import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.Surface;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_746;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.PlayerSpellComponent;
import org.syvovel.worldofmurloc.network.SpellNetworking;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.spell.Spell;
import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.SpellSlots;

/**
 * Spellbook that lists class and talent spells and allows binding them to slots 1-10.
 */
public class SpellbookScreen extends BaseOwoScreen<FlowLayout> {
    private final class_746 player;
    /**
     * Slot index starting at 0; the spell buttons read it at click time rather than capturing it
     * when they are built.
     */
    private int selectedSlot = 0;
    private LabelComponent selectedSlotLabel;

    public SpellbookScreen(class_746 player) {
        super(class_2561.method_43471("screen.wom.spellbook.title"));
        this.player = player;
    }

    @Override
    protected OwoUIAdapter<FlowLayout> createAdapter() {
        return OwoUIAdapter.create(this, Containers::verticalFlow);
    }

    @Override
    protected void build(FlowLayout rootComponent) {
        rootComponent.surface(Surface.flat(0xC0101010))
                .padding(Insets.of(16))
                .horizontalAlignment(HorizontalAlignment.CENTER);

        rootComponent.child(Components.label(class_2561.method_43471("screen.wom.spellbook.title")));
        rootComponent.child(Components.label(class_2561.method_43471("screen.wom.spellbook.description")));
        // The label is created empty and stored in the field before updateSelectedSlotLabel runs,
        // since that method writes into it and would fail on a null field.
        this.selectedSlotLabel = Components.label(class_2561.method_43470(""));
        rootComponent.child(this.selectedSlotLabel);
        updateSelectedSlotLabel();

        // fill(100) makes the row take the full width, so the slot panel and the spell list sit
        // side by side with a gap of 20 between them.
        FlowLayout content = Containers.horizontalFlow(Sizing.fill(100), Sizing.content());
        content.gap(20);

        // Slots panel
        content.child(buildSlotPanel());

        // Spell list panel
        content.child(buildSpellListPanel());

        rootComponent.child(content);

        rootComponent.child(Components.button(
                class_2561.method_43471("screen.wom.spellbook.close"),
                button -> this.method_25419()
        ).sizing(Sizing.fixed(120), Sizing.fixed(20)));
    }

    private FlowLayout buildSlotPanel() {
        // Вертикальные слоты 1-10
        FlowLayout panel = Containers.verticalFlow(Sizing.content(), Sizing.content());
        panel.gap(4);
        panel.child(Components.label(class_2561.method_43471("screen.wom.spellbook.slots")));
        PlayerSpellComponent spells = ModComponents.WOMSPELLS.get(this.player);
        // Always ten slots. Class slots show their own number in gold, talent slots are renumbered
        // from 1 in purple, so the first talent slot shows as "1.".
        for (int i = 0; i < SpellSlots.TOTAL; i++) {
            // Copied into a final local so the click handler below can capture this row's index.
            final int slot = i;
            Spell spell = spells.getSlotSpell(i);
            String prefix;
            if (SpellSlots.isClassSlot(i)) {
                prefix = "§6" + (i + 1) + ". ";
            } else {
                prefix = "§5" + (i - SpellSlots.TALENT_OFFSET + 1) + ". ";
            }
            // An empty slot, where getSlotSpell returns null, shows a dash instead of a name.
            String spellName = spell != null ? spell.getName() : "—";
            String label = prefix + spellName;
            FlowLayout slotButton = Containers.verticalFlow(Sizing.fixed(180), Sizing.fixed(18));
            // The row whose index equals selectedSlot when the panel is built gets the bluish
            // 0xFF3A3A60 fill; every other row gets dark grey 0xFF202020.
            slotButton.surface(Surface.flat(slot == selectedSlot ? 0xFF3A3A60 : 0xFF202020));
            slotButton.padding(Insets.of(2));
            slotButton.child(Components.label(class_2561.method_43470(label)));
            // Returning true marks the mouse-down as handled by this row.
            slotButton.mouseDown().subscribe((mouseX, mouseY, button) -> {
                selectedSlot = slot;
                updateSelectedSlotLabel();
                return true;
            });
            panel.child(slotButton);
        }
        return panel;
    }

    private ScrollContainer buildSpellListPanel() {
        // The list is 220 wide to match the scroll container, and each spell button is 210 wide,
        // 10 less than the list.
        FlowLayout list = Containers.verticalFlow(Sizing.fixed(220), Sizing.content());
        list.gap(4);
        list.child(Components.label(class_2561.method_43471("screen.wom.spellbook.class_spells")));

        // Class spells
        PlayerClass playerClass = ModComponents.WOMDATA.get(this.player).getPlayerClass();
        List<Spell> classSpells = SpellRegistry.getByClass(playerClass);
        for (Spell spell : classSpells) {
            list.child(createSpellButton(spell, class_2561.method_43471("screen.wom.spellbook.category.class")));
        }

        // Talent spells
        list.child(Components.label(class_2561.method_43471("screen.wom.spellbook.talent_spells")));
        List<Spell> talentSpells = SpellRegistry.getTalentSpells(playerClass);
        // Only the talent section gets a placeholder label when empty; an empty class list leaves
        // just its heading.
        if (talentSpells.isEmpty()) {
            list.child(Components.label(class_2561.method_43471("screen.wom.spellbook.no_talents")));
        } else {
            for (Spell spell : talentSpells) {
                list.child(createSpellButton(spell, class_2561.method_43471("screen.wom.spellbook.category.talent")));
            }
        }

        // The fixed height of 200 means a long spell list scrolls instead of making the screen
        // taller.
        var scroll = Containers.verticalScroll(Sizing.fixed(220), Sizing.fixed(200), list);
        scroll.scrollbarThiccness(4);
        return scroll;
    }

    private FlowLayout createSpellButton(Spell spell, class_2561 category) {
        FlowLayout button = Containers.verticalFlow(Sizing.fixed(210), Sizing.content());
        button.surface(Surface.flat(0xFF2A2A2A));
        button.padding(Insets.of(4));
        button.child(Components.label(class_2561.method_43470(spell.getName())));
        button.child(Components.label(category));
        button.mouseDown().subscribe((mouseX, mouseY, buttonId) -> {
            // selectedSlot is read when the click happens, so the slot picked last in the left
            // panel receives the spell; the screen closes right after sending, so the slot panel
            // is not redrawn here.
            SpellNetworking.sendBind(selectedSlot, spell.getId());
            this.method_25419();
            return true;
        });
        return button;
    }

    /**
     * Uses the same numbering as the slot panel, so the first talent slot reads as talent slot 1.
     */
    private void updateSelectedSlotLabel() {
        // Each key gets the displayed number as its argument, e.g. index 2 in a class slot gives
        // 3, and getString turns that text into a plain string that fills the argument of the
        // selected key.
        String slotName = SpellSlots.isClassSlot(selectedSlot)
                ? class_2561.method_43469("screen.wom.spellbook.slot.class", selectedSlot + 1).getString()
                : class_2561.method_43469("screen.wom.spellbook.slot.talent", selectedSlot - SpellSlots.TALENT_OFFSET + 1)
                        .getString();
        this.selectedSlotLabel.text(
                class_2561.method_43469("screen.wom.spellbook.selected", slotName)
        );
    }
}
