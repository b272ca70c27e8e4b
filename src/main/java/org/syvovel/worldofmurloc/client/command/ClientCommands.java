/*
 * Registers a client-side /womconfig command with three option branches that write into
 * Worldofmurloc.CONFIG and report the new value back to the player. The two boolean options are
 * parsed by Brigadier's bool argument, while uiType is taken as a single word and matched against
 * the enum in setUiType, so only that branch can reject a value after parsing. Every successful
 * branch ends in answer, which sends the same translatable confirmation and returns the success
 * code.
 */
package org.syvovel.worldofmurloc.client.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

import org.syvovel.worldofmurloc.ModConfigModel;
import org.syvovel.worldofmurloc.Worldofmurloc;

/**
 * Client command /womconfig: sets the HUD options through ModConfig's setters, which save the
 * config file. An unknown option or a value that is no boolean fails in Brigadier's parser.
 */
public final class ClientCommands {

    /**
     * The tree is built inside the event callback, so the dispatcher receives it only when Fabric
     * fires client command registration.
     */
    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                ClientCommandManager.literal("womconfig")
                        .then(ClientCommandManager.literal("abilityOnRight")
                                .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            boolean value = BoolArgumentType.getBool(ctx, "value");
                                            Worldofmurloc.CONFIG.abilityOnRight(value);
                                            return answer(ctx, "abilityOnRight", value);
                                        })))
                        .then(ClientCommandManager.literal("showMcXp")
                                .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            boolean value = BoolArgumentType.getBool(ctx, "value");
                                            Worldofmurloc.CONFIG.showMcXp(value);
                                            return answer(ctx, "showMcXp", value);
                                        })))
                        .then(ClientCommandManager.literal("uiType")
                                .then(ClientCommandManager.argument("value", StringArgumentType.word())
                                        .executes(ClientCommands::setUiType)))));
    }

    private static int setUiType(CommandContext<FabricClientCommandSource> ctx) {
        String name = StringArgumentType.getString(ctx, "value");
        ModConfigModel.UI_TYPES uiType;
        try {
            // valueOf matches enum constant names exactly and is case-sensitive, so "MINIMAL" is
            // accepted while "minimal" lands in the catch.
            uiType = ModConfigModel.UI_TYPES.valueOf(name);
        } catch (IllegalArgumentException e) {
            ctx.getSource().sendError(class_2561.method_43469("command.wom.config.invalid_value", name, "uiType"));
            // Returning 0 reports failure to Brigadier without throwing, and the config keeps its
            // previous value.
            return 0;
        }
        Worldofmurloc.CONFIG.uiType(uiType);
        return answer(ctx, "uiType", uiType);
    }

    /**
     * String.valueOf turns the boolean or enum into text, e.g. true gives "true" and
     * UI_TYPES.MINIMAL gives "MINIMAL", which fills the second placeholder after the option name.
     */
    private static int answer(CommandContext<FabricClientCommandSource> ctx, String option, Object value) {
        ctx.getSource().sendFeedback(class_2561.method_43469("command.wom.config.set", option, String.valueOf(value)));
        return Command.SINGLE_SUCCESS;
    }
}
