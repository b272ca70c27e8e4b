// Stand-in for Brigadier's CommandDispatcher, not the real class: a tree of literal and argument nodes that runs space-separated input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new LiteralCommandNode<>("", null);

    public CommandNode<S> getRoot() {
        return root;
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Walks one node per token; the last node's command runs with the arguments parsed on the way. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        for (String token : input.split(" ")) {
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            // Children are tried in the order added and the first to accept wins; Brigadier
            // prefers a matching literal.
            for (CommandNode<S> child : node.getChildren()) {
                try {
                    if (child.accept(token, arguments)) { next = child; break; }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null) throw error != null ? error : new CommandSyntaxException("Unknown command: " + input);
            node = next;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
