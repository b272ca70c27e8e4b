// Stand-in for Brigadier's LiteralCommandNode, not the real class: a node that takes exactly its own name.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.Map;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Command<S> command) {
        super(literal, command);
    }

    @Override
    public boolean accept(String token, Map<String, Object> arguments) {
        return token.equals(getName());
    }
}
