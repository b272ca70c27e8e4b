// Stand-in for Brigadier's CommandNode, not the real class: one node of the command tree with its command and children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class CommandNode<S> {
    private final String name;
    private Command<S> command;
    private final List<CommandNode<S>> children = new ArrayList<>();

    protected CommandNode(String name, Command<S> command) {
        this.name = name;
        this.command = command;
    }

    public String getName() { return name; }

    public Command<S> getCommand() { return command; }

    public List<CommandNode<S>> getChildren() { return children; }

    /** A child named like an existing one is merged into it, as registering the same literal twice does. */
    public void addChild(CommandNode<S> node) {
        for (CommandNode<S> child : children) {
            if (child.name.equals(node.name)) {
                if (node.command != null) child.command = node.command;
                for (CommandNode<S> grandchild : node.children) child.addChild(grandchild);
                return;
            }
        }
        children.add(node);
    }

    /** Whether this node takes the token; argument nodes put the parsed value into arguments. */
    public abstract boolean accept(String token, Map<String, Object> arguments) throws CommandSyntaxException;
}
