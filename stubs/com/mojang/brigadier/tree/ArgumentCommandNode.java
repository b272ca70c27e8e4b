// Stand-in for Brigadier's ArgumentCommandNode, not the real class: a node that parses one token with its argument type.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final ArgumentType<T> type;

    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command) {
        super(name, command);
        this.type = type;
    }

    @Override
    public boolean accept(String token, Map<String, Object> arguments) throws CommandSyntaxException {
        arguments.put(getName(), type.parse(token));
        return true;
    }
}
