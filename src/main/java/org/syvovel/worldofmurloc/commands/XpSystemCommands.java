/*
 * Registers the server command tree under "wom" with two subcommands that turn a word argument
 * into a Race or PlayerClass and store it once on the player's WOMDATA component. Both handlers
 * follow the same order: resolve the name, refuse unknown names and NONE, try the once-only
 * setter, then sync and report. Choosing a class also seeds the five stats from the class, sets up
 * the spell component and, for mana users, the mana maximum, all before the single sync. Failures
 * send an error message and return 0 rather than throwing.
 */
package org.syvovel.worldofmurloc.commands;

import java.util.Arrays;
import java.util.Locale;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.player.PlayerStats;
import org.syvovel.worldofmurloc.player.Race;
import org.syvovel.worldofmurloc.resource.ResourceType;

/**
 * The commands the race and class selection screens send: {@code wom selectRace <RACE>} and
 * {@code wom selectClass <CLASS>}, each taking an enum name and accepted once per player.
 */
public class XpSystemCommands {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("wom")
                .then(class_2170.method_9247("selectRace")
                        .then(class_2170.method_9244("race", StringArgumentType.word())
                                .executes(ctx -> selectRace(ctx.getSource(), StringArgumentType.getString(ctx, "race")))))
                .then(class_2170.method_9247("selectClass")
                        .then(class_2170.method_9244("class", StringArgumentType.word())
                                .executes(ctx -> selectClass(ctx.getSource(), StringArgumentType.getString(ctx, "class"))))));
    }

    /**
     * The source must resolve to a player on the first line; the declared CommandSyntaxException
     * is passed up to Brigadier rather than caught here.
     */
    private static int selectRace(class_2168 source, String name) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        // An unknown name reads as NONE, so both are refused by the same check.
        Race race = Arrays.stream(Race.values()).filter(r -> r.name().equals(name)).findFirst().orElse(Race.NONE);
        if (race == Race.NONE) {
            source.method_9213(class_2561.method_43469("command.wom.unknown_race", name));
            return 0;
        }

        PlayerComponent data = ModComponents.WOMDATA.get(player);
        // setRaceOnce returns false when a race is already stored, so a second selectRace leaves
        // the first choice in place and nothing is synced.
        if (!data.setRaceOnce(race)) {
            source.method_9213(class_2561.method_43471("command.wom.race_already_chosen"));
            return 0;
        }
        // Sync runs only after a successful set, pushing the new race to the owning client.
        ModComponents.WOMDATA.sync(player);

        // The race name is lower-cased with Locale.ROOT to build a lang key, e.g. NIGHT_ELF gives
        // race.wom.night_elf, independent of the server's default locale.
        source.method_9226(() -> class_2561.method_43469("command.wom.race_set",
                class_2561.method_43471("race.wom." + race.name().toLowerCase(Locale.ROOT))), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int selectClass(class_2168 source, String name) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        // Same lookup as in selectRace: an exact, case-sensitive name match, falling back to NONE
        // for anything unknown.
        PlayerClass cls = Arrays.stream(PlayerClass.values()).filter(c -> c.name().equals(name)).findFirst().orElse(PlayerClass.NONE);
        if (cls == PlayerClass.NONE) {
            source.method_9213(class_2561.method_43469("command.wom.unknown_class", name));
            return 0;
        }

        PlayerComponent data = ModComponents.WOMDATA.get(player);
        // The class is checked and fixed before any stats are written, so a refused second choice
        // leaves stats, spells and resource untouched.
        if (!data.setPlayerClassOnce(cls)) {
            source.method_9213(class_2561.method_43471("command.wom.class_already_chosen"));
            return 0;
        }

        // getStats returns the component's own final instance, so these setters change the stored
        // values directly and need no write-back.
        PlayerStats stats = data.getStats();
        stats.setStrength(cls.getStrength());
        stats.setAgility(cls.getAgility());
        stats.setStamina(cls.getStamina());
        stats.setIntellect(cls.getIntellect());
        stats.setSpirit(cls.getSpirit());

        ModComponents.WOMSPELLS.get(player).initializeForClass(cls);
        // Only mana classes need the maximum recomputed; the other resources stay at 100.
        if (cls.getResourceType() == ResourceType.MANA) {
            // The maximum uses the freshly set intellect and the current level: with intellect 20
            // at level 1 it is 100 + 20 * 10 + 0 * 5 = 300.
            ModComponents.WOMRESOURCE.get(player)
                    .setMax(ResourceType.MANA, data.getMaxMana(cls, stats.getIntellect(), data.getLvl()));
        }
        // Only WOMDATA is synced explicitly here, after every field of the choice is in place.
        ModComponents.WOMDATA.sync(player);

        source.method_9226(() -> class_2561.method_43469("command.wom.class_set", cls.getDisplayName()), false);
        return Command.SINGLE_SUCCESS;
    }
}
