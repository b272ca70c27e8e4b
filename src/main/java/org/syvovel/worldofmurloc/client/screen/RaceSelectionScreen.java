/*
 * Walks the player through a two-step choice. The faction buttons made in build call
 * selectFaction, which empties the container tagged "races-container" and refills it with one
 * button for each race whose getFaction matches, skipping Race.NONE. Clicking a race button runs
 * selectRace, which sends the command "wom selectRace" with the enum name and replaces this screen
 * with ClassSelectionScreen. The race list exists only after a faction click, and that lookup
 * relies on build having set the container id first.
 */
package org.syvovel.worldofmurloc.client.screen;

import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.Insets;
import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.Surface;
import io.wispforest.owo.ui.core.VerticalAlignment;

import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_746;

import org.syvovel.worldofmurloc.player.Faction;
import org.syvovel.worldofmurloc.player.Race;

/**
 * Экран выбора расы и фракции
 */
public class RaceSelectionScreen extends BaseOwoScreen<FlowLayout> {
    private final class_746 player;
    private Faction selectedFaction = Faction.NONE;
    
    private static final int BUTTON_WIDTH = 100;
    private static final int BUTTON_HEIGHT = 20;
    private static final int PADDING = 15;
    
    public RaceSelectionScreen(class_746 player) {
        super(class_2561.method_43471("screen.wom.race_selection.title"));
        this.player = player;
    }
    
    @Override
    protected OwoUIAdapter<FlowLayout> createAdapter() {
        return OwoUIAdapter.create(this, Containers::verticalFlow);
    }
    
    @Override
    protected void build(FlowLayout rootComponent) {
        // 0xB0000000 is ARGB: alpha 0xB0 (176 of 255) over black, so the backdrop is dark but not
        // fully opaque.
        rootComponent.surface(Surface.flat(0xB0000000))
                     .padding(Insets.of(20));
        
        // Заголовок
        LabelComponent titleLabel = Components.label(class_2561.method_43471("screen.wom.race_selection.title"));
        rootComponent.child(titleLabel);
        
        // Выбор фракции
        rootComponent.child(Components.label(class_2561.method_43471("screen.wom.race_fraction_selection.title")));
        
        FlowLayout factionContainer = (FlowLayout) Containers.horizontalFlow(Sizing.content(), Sizing.content())
                .padding(Insets.of(10));
        factionContainer.horizontalAlignment(HorizontalAlignment.CENTER);
        factionContainer.verticalAlignment(VerticalAlignment.CENTER);
        
        // Both faction buttons pass rootComponent into the handler because selectFaction finds the
        // race container by id under it; the §6 and §c prefixes colour the literal labels gold and
        // red.
        Component allianceBtn = Components.button(class_2561.method_43470("§6Alliance"), 
            button -> selectFaction(Faction.ALLIANCE, rootComponent))
            .sizing(Sizing.fixed(140), Sizing.fixed(35));
        
        Component hordeBtn = Components.button(class_2561.method_43470("§cHorde"), 
            button -> selectFaction(Faction.HORDE, rootComponent))
            .sizing(Sizing.fixed(140), Sizing.fixed(35));
        
        factionContainer.child(allianceBtn);
        factionContainer.child(hordeBtn);
        rootComponent.child(factionContainer);
        
        // Контейнер для рас (будет обновляться при выборе фракции)
        FlowLayout racesContainer = Containers.verticalFlow(Sizing.content(), Sizing.content());
        racesContainer.verticalAlignment(VerticalAlignment.TOP);
        racesContainer.horizontalAlignment(HorizontalAlignment.CENTER);
        // This id must match the string looked up in selectFaction; if they differ, the null check
        // there skips the refill and faction clicks show no races.
        racesContainer.id("races-container");
        rootComponent.child(racesContainer);
    }
    
    private void selectFaction(Faction faction, FlowLayout rootComponent) {
        this.selectedFaction = faction;
        
        // Обновляем контейнер с расами
        FlowLayout racesContainer = rootComponent.childById(FlowLayout.class, "races-container");
        if (racesContainer != null) {
            // Clearing first means switching from one faction to the other replaces the list
            // instead of appending a second set of race buttons.
            racesContainer.clearChildren();
            
            // Добавляем расы для выбранной фракции
            for (Race race : Race.values()) {
                // Example: after Faction.HORDE is picked, only races whose getFaction returns
                // HORDE get buttons, in the declaration order of Race.values(); Race.NONE is
                // excluded even if its faction matched.
                if (race != Race.NONE && race.getFaction() == faction) {
                    racesContainer.child(createRaceButton(race));
                }
            }
        }
    }
    
    private Component createRaceButton(Race race) {
        // Race buttons use the 100x20 constants, smaller than the fixed 140x35 faction buttons.
        return Components.button(getDisplayName(race), 
            button -> selectRace(race))
            .sizing(Sizing.fixed(BUTTON_WIDTH), Sizing.fixed(BUTTON_HEIGHT));
    }
    
    /**
     * Maps each listed race to its translation key under race.wom.; any other constant, such as
     * Race.NONE, falls back to a literal of its enum name, so NONE would show as the plain text
     * NONE.
     */
    private class_2561 getDisplayName(Race race) {
        class_5250 name;
        switch (race) {
            case HUMAN:
                name = class_2561.method_43471("race.wom.human");
                break;
            case DWARF:
                name = class_2561.method_43471("race.wom.dwarf");
                break;
            case NIGHT_ELF:
                name = class_2561.method_43471("race.wom.night_elf");
                break;
            case GNOME:
                name = class_2561.method_43471("race.wom.gnome");
                break;
            case DRAENEI:
                name = class_2561.method_43471("race.wom.draenei");
                break;
            case ORC:
                name = class_2561.method_43471("race.wom.orc");
                break;
            case TAUREN:
                name = class_2561.method_43471("race.wom.tauren");
                break;
            case TROLL:
                name = class_2561.method_43471("race.wom.troll");
                break;
            case BLOOD_ELF:
                name = class_2561.method_43471("race.wom.blood_elf");
                break;
            default:
                name = class_2561.method_43470(race.name());
                break;
        }
        return name;
    }
    
    /**
     * The command uses race.name(), so BLOOD_ELF sends "wom selectRace BLOOD_ELF"; the command
     * goes out before the screen switch, and the new ClassSelectionScreen gets the same player.
     */
    private void selectRace(Race race) {
        // Отправляем на сервер
        player.field_3944.method_45730("wom selectRace " + race.name());
        
        // Открываем следующий экран
        this.field_22787.method_1507(new ClassSelectionScreen(player));
    }
    
    @Override
    public boolean method_25422() {
        return false; // Нельзя закрыть без выбора
    }
}
