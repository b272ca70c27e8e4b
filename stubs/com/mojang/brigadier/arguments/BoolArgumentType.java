// Stand-in for Brigadier's BoolArgumentType, not the real class: a true/false argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
    private BoolArgumentType() {
    }

    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    /**
     * Brigadier parses from a StringReader; this stub takes the whole space-split token instead.
     */
    @Override
    public Boolean parse(String token) throws CommandSyntaxException {
        if (token.equals("true")) return true;
        if (token.equals("false")) return false;
        throw new CommandSyntaxException("Expected true or false, got: " + token);
    }
}
