// Stand-in for Brigadier's ArgumentType, not the real interface: turns one input token into an argument value.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Takes a whole token here; Brigadier's parse reads from a StringReader.
     */
    T parse(String token) throws CommandSyntaxException;
}
