// Stand-in for Minecraft 1.21.1's Text (class_2561), not the real interface: literal or translatable text whose
// getString() resolves keys through the language table.
package net.minecraft;

public interface class_2561 {
    String getString();

    class_5250 method_27661();

    static class_5250 method_43470(String literal) { return new class_5250(literal, null, new Object[0]); }

    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }
}
