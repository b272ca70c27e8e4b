// Stand-in for Minecraft 1.21.1's MutableText (class_5250), not the real class: a literal or a translation key with
// arguments, a style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(literal != null ? literal : translate());
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    private String translate() {
        String pattern = class_2477.method_10517().method_48307(key);
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]);
        }
        try {
            // Java's String.format does the formatting here, so any conversion it knows works,
            // while the game's translations accept only %s and %n$s.
            return String.format(pattern, resolved);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }

    public class_5250 method_27694(java.util.function.UnaryOperator<class_2583> op) {
        style = op.apply(style);
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    @Override public String toString() { return getString(); }
}
