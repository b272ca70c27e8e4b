// Stand-in for Brigadier's CommandSyntaxException, not the real class: input that fits no command, with a message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
