/*
 * Client screen where the player previews a class and then commits to it. build lays out a dark
 * vertical column: title, description, two labels describing the previewed class, a centred row of
 * icons for every class except NONE, and a confirm button. Clicking an icon only calls
 * updateClassInfo, which stores the class in selectedClass and rewrites both labels. The confirm
 * button passes selectedClass to selectClass, which writes the class and base stats into the
 * player's data component, sends a "wom selectClass" command and closes the screen.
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
import io.wispforest.owo.ui.core.Positioning;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.Surface;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_746;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.player.PlayerStats;

public class ClassSelectionScreen extends BaseOwoScreen<FlowLayout> {
    private final class_746 player;
    /**
     * Shared state between icon clicks and the confirm button; it stays WARRIOR if the player
     * confirms without clicking any icon.
     */
    private PlayerClass selectedClass = PlayerClass.WARRIOR;
    /**
     * Both labels are null until build assigns them, and updateClassInfo dereferences them, so it
     * must not run before build.
     */
    private LabelComponent classNameLabel;
    private LabelComponent statsLabel;

    private static final int BUTTON_WIDTH = 100;
    private static final int BUTTON_HEIGHT = 20;
    private static final int PADDING = 15;

    public ClassSelectionScreen(class_746 player) {
        super(class_2561.method_43471("screen.wom.class_selection.title"));
        this.player = player;
    }

    @Override
    protected OwoUIAdapter<FlowLayout> createAdapter() {
        return OwoUIAdapter.create(this, Containers::verticalFlow);
    }

    @Override
    protected void build(FlowLayout rootComponent) {
        // Настраиваем основной контейнер
        rootComponent
            .surface(Surface.flat(0xB0000000))
            .padding(Insets.of(20));

        // Заголовок
        rootComponent.child(Components.label(class_2561.method_43471("screen.wom.class_selection.title")));
        
        // Описание
        rootComponent.child(Components.label(class_2561.method_43471("screen.wom.class_selection.description")));

        // Информация о классе
        classNameLabel = Components.label(class_2561.method_43470(""));
        // Both labels start with empty text and are filled by the updateClassInfo call just below,
        // once both exist.
        statsLabel = Components.label(class_2561.method_43470(""));
        rootComponent.child(classNameLabel);
        rootComponent.child(statsLabel);

        // Инициализируем отображение для Warrior по умолчанию
        updateClassInfo(selectedClass);

        // Ряд иконок классов на 92% высоты экрана
        int iconSize = Math.max(24, Math.min(this.field_22789 / 40, 48));
        FlowLayout actionBar = Containers.horizontalFlow(Sizing.content(), Sizing.content());
        actionBar.positioning(Positioning.relative(50, 92));
        actionBar.horizontalAlignment(HorizontalAlignment.CENTER);
        actionBar.gap(4);
        for (PlayerClass playerClass : PlayerClass.values()) {
            // NONE is not a selectable class, so it gets no icon.
            if (playerClass == PlayerClass.NONE) continue;
            actionBar.child(createIconButton(playerClass, iconSize));
        }
        rootComponent.child(actionBar);

        // Большая кнопка подтверждения выбора класса
        rootComponent.child(
            Components.button(class_2561.method_43471("screen.wom.class_choose.title"), button -> {
                // Commits whatever class was last previewed, not necessarily the one under the
                // cursor.
                selectClass(selectedClass);
            }).sizing(Sizing.fixed(160), Sizing.fixed(24))
        );
    }

    private Component createClassButton(PlayerClass playerClass, String displayName) {
        return Components.button(class_2561.method_43470(displayName), button -> {
            selectClass(playerClass);
        }).sizing(Sizing.fixed(BUTTON_WIDTH), Sizing.fixed(BUTTON_HEIGHT));
    }

    /**
     * Path comes from the lower-cased enum name, e.g. DEATH_KNIGHT becomes
     * textures/gui/classes/death_knight_icon.png in the "wom" namespace.
     */
    private class_2960 getClassIcon(PlayerClass playerClass) {
        return class_2960.method_60655("wom", "textures/gui/classes/" + playerClass.name().toLowerCase() + "_icon.png");
    }

    /**
     * Also records the class as selectedClass, so the preview and the later confirm stay in step.
     * The stat numbers shown come from PlayerClass's own getters, not from the getBase tables in
     * this screen.
     */
    private void updateClassInfo(PlayerClass playerClass) {
        this.selectedClass = playerClass;
        
        // Обновляем название класса
        classNameLabel.text(class_2561.method_43470("").method_27693("\n§6")
            .method_10852(class_2561.method_43471("class.wom." + playerClass.name().toLowerCase()))
            .method_27693("\n"));

        // Обновляем статы
        statsLabel.text(class_2561.method_43470("")
            .method_10852(class_2561.method_43471("stat.wom.strength")).method_27693(" - " + playerClass.getStrength()).method_27693("\n")
            .method_10852(class_2561.method_43471("stat.wom.agility")).method_27693(" - " + playerClass.getAgility()).method_27693("\n")
            .method_10852(class_2561.method_43471("stat.wom.stamina")).method_27693(" - " + playerClass.getStamina()).method_27693("\n")
            .method_10852(class_2561.method_43471("stat.wom.intellect")).method_27693(" - " + playerClass.getIntellect()));
    }

    /**
     * The texture is drawn at the full square size, with the region and texture size both equal to
     * size. The handler returns true to mark the click as handled, and it only previews the class;
     * nothing is committed here.
     */
    private Component createIconButton(PlayerClass playerClass, int size) {
        class_2960 icon = getClassIcon(playerClass);
        FlowLayout container = Containers.verticalFlow(Sizing.fixed(size), Sizing.fixed(size));
        container.child(Components.texture(icon, 0, 0, size, size, size, size));
        container.tooltip(class_2561.method_43470(playerClass.name()));
        container.mouseDown().subscribe((mx, my, button) -> {
            updateClassInfo(playerClass);
            return true;
        });
        return container;
    }

    /**
     * The class is stored with setPlayerClassOnce before any stat is written. The five stats,
     * including spirit, which the preview does not show, are then overwritten from this screen's
     * tables. The command, sent without a leading slash, goes out before method_25419 is called
     * last.
     */
    private void selectClass(PlayerClass playerClass) {
        PlayerComponent data = ModComponents.WOMDATA.get(player);
        PlayerStats stats = data.getStats();
        data.setPlayerClassOnce(playerClass);
        stats.setStrength(getBaseStrength(playerClass));
        stats.setAgility(getBaseAgility(playerClass));
        stats.setStamina(getBaseStamina(playerClass));
        stats.setIntellect(getBaseIntellect(playerClass));
        stats.setSpirit(getBaseSpirit(playerClass));
        player.field_3944.method_45730("wom selectClass " + playerClass.name());
        this.method_25419();
    }

    @Override
    public boolean method_25422() {
        // Returns false unconditionally, unlike the default behaviour being overridden.
        return false;
    }

    // Базовые характеристики для каждого класса
    private int getBaseStrength(PlayerClass playerClass) {
        // The default branch covers NONE and any constant not listed, giving 1. WARRIOR gets the
        // highest value at 6.
        return switch (playerClass) {
            case WARRIOR -> 6;
            case PALADIN -> 2;
            case DEATH_KNIGHT -> 2;
            case MONK -> 2;
            case HUNTER -> 1;
            case ROGUE -> 3;
            case SHAMAN -> 2;
            case DRUID -> 2;
            case DEMON_HUNTER -> 3;
            case PRIEST -> 1;
            case MAGE -> 2;
            case WARLOCK -> 1;
            default -> 1;
        };
    }

    private int getBaseAgility(PlayerClass playerClass) {
        // HUNTER gets the highest agility at 8, ahead of ROGUE at 6; unlisted constants get 1.
        return switch (playerClass) {
            case WARRIOR -> 2;
            case PALADIN -> 1;
            case DEATH_KNIGHT -> 2;
            case MONK -> 2;
            case HUNTER -> 8;
            case ROGUE -> 6;
            case SHAMAN -> 1;
            case DRUID -> 2;
            case DEMON_HUNTER -> 5;
            case PRIEST -> 1;
            case MAGE -> 1;
            case WARLOCK -> 2;
            default -> 1;
        };
    }

    private int getBaseStamina(PlayerClass playerClass) {
        // DEATH_KNIGHT gets the highest stamina at 7; HUNTER and WARLOCK get the minimum of 1.
        return switch (playerClass) {
            case WARRIOR -> 3;
            case PALADIN -> 4;
            case DEATH_KNIGHT -> 7;
            case MONK -> 3;
            case HUNTER -> 1;
            case ROGUE -> 2;
            case SHAMAN -> 2;
            case DRUID -> 2;
            case DEMON_HUNTER -> 3;
            case PRIEST -> 2;
            case MAGE -> 2;
            case WARLOCK -> 1;
            default -> 1;
        };
    }

    private int getBaseIntellect(PlayerClass playerClass) {
        // PRIEST, MAGE and WARLOCK share the top intellect of 6; melee classes mostly get 1.
        return switch (playerClass) {
            case WARRIOR -> 1;
            case PALADIN -> 3;
            case DEATH_KNIGHT -> 1;
            case MONK -> 3;
            case HUNTER -> 1;
            case ROGUE -> 1;
            case SHAMAN -> 4;
            case DRUID -> 5;
            case DEMON_HUNTER -> 1;
            case PRIEST -> 6;
            case MAGE -> 6;
            case WARLOCK -> 6;
            default -> 1;
        };
    }

    private int getBaseSpirit(PlayerClass playerClass) {
        // Spirit is written by selectClass but never displayed on this screen; SHAMAN gets the
        // highest at 4.
        return switch (playerClass) {
            case WARRIOR -> 1;
            case PALADIN -> 3;
            case DEATH_KNIGHT -> 1;
            case MONK -> 3;
            case HUNTER -> 2;
            case ROGUE -> 1;
            case SHAMAN -> 4;
            case DRUID -> 2;
            case DEMON_HUNTER -> 1;
            case PRIEST -> 3;
            case MAGE -> 2;
            case WARLOCK -> 3;
            default -> 1;
        };
    }


}
