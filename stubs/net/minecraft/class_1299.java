// Stand-in for Minecraft 1.21.1's EntityType (class_1299), not the real class: a factory, a size and, once
// registered, an id; the constants the mod names, the villager and the player are registered at start.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * The villager keeps the builder's default size of 0.6 by 1.8 here, whereas Minecraft sizes it
     * 0.6 by 1.95.
     */
    public static final class_1299<class_1646> field_6077 = vanilla("villager", new class_1300<>(class_1646::new));
    public static final class_1299<class_1657> field_6097 = vanilla("player", new class_1300<class_1657>((t, w) -> null));
    public static final class_1299<class_1309> field_16281 = plain("cat");
    public static final class_1299<class_1309> field_17713 = plain("wandering_trader");
    public static final class_1299<class_1309> field_17714 = plain("trader_llama");
    public static final class_1299<class_1309> field_17943 = plain("fox");
    public static final class_1299<class_1309> field_20346 = plain("bee");
    public static final class_1299<class_1309> field_21973 = plain("hoglin");
    public static final class_1299<class_1309> field_23214 = plain("strider");
    public static final class_1299<class_1309> field_25751 = plain("piglin_brute");
    public static final class_1299<class_1309> field_28315 = plain("axolotl");
    public static final class_1299<class_1309> field_28402 = plain("glow_squid");
    public static final class_1299<class_1309> field_30052 = plain("goat");
    public static final class_1299<class_1309> field_37419 = plain("frog");
    public static final class_1299<class_1309> field_37420 = plain("tadpole");
    public static final class_1299<class_1309> field_38095 = plain("warden");
    public static final class_1299<class_1309> field_38384 = plain("allay");
    public static final class_1299<class_1309> field_40116 = plain("camel");
    public static final class_1299<class_1309> field_42622 = plain("sniffer");
    public static final class_1299<class_1309> field_6047 = plain("snow_golem");
    public static final class_1299<class_1309> field_6055 = plain("wolf");
    public static final class_1299<class_1309> field_6057 = plain("mule");
    public static final class_1299<class_1309> field_6062 = plain("pufferfish");
    public static final class_1299<class_1309> field_6065 = plain("illusioner");
    public static final class_1299<class_1309> field_6067 = plain("donkey");
    public static final class_1299<class_1309> field_6070 = plain("cod");
    public static final class_1299<class_1309> field_6073 = plain("salmon");
    public static final class_1299<class_1309> field_6074 = plain("llama");
    public static final class_1299<class_1309> field_6076 = plain("wither_skeleton");
    public static final class_1299<class_1309> field_6081 = plain("ocelot");
    public static final class_1299<class_1309> field_6085 = plain("cow");
    public static final class_1299<class_1309> field_6086 = plain("elder_guardian");
    public static final class_1299<class_1309> field_6087 = plain("dolphin");
    public static final class_1299<class_1309> field_6090 = plain("evoker");
    public static final class_1299<class_1309> field_6091 = plain("enderman");
    public static final class_1299<class_1309> field_6093 = plain("pig");
    public static final class_1299<class_1309> field_6099 = plain("blaze");
    public static final class_1299<class_1309> field_6104 = plain("parrot");
    public static final class_1299<class_1309> field_6107 = plain("ghast");
    public static final class_1299<class_1309> field_6108 = plain("bat");
    public static final class_1299<class_1309> field_6109 = plain("shulker");
    public static final class_1299<class_1309> field_6111 = plain("tropical_fish");
    public static final class_1299<class_1309> field_6113 = plain("turtle");
    public static final class_1299<class_1309> field_6114 = plain("squid");
    public static final class_1299<class_1309> field_6115 = plain("sheep");
    public static final class_1299<class_1309> field_6116 = plain("ender_dragon");
    public static final class_1299<class_1309> field_6118 = plain("guardian");
    public static final class_1299<class_1309> field_6119 = plain("wither");
    public static final class_1299<class_1309> field_6132 = plain("chicken");
    public static final class_1299<class_1309> field_6134 = plain("ravager");
    public static final class_1299<class_1309> field_6139 = plain("horse");
    public static final class_1299<class_1309> field_6140 = plain("rabbit");
    public static final class_1299<class_1309> field_6143 = plain("mooshroom");
    public static final class_1299<class_1309> field_6145 = plain("witch");
    public static final class_1299<class_1309> field_6147 = plain("iron_golem");
    private final class_4049<T> factory;
    private final float width;
    private final float height;

    class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String path, class_1300<T> builder) {
        class_1299<T> type = builder.build();
        class_7923.field_41177.add(class_2960.method_60654(path), type);
        return type;
    }

    /**
     * Each type made here creates a generic class_1308 of 0.6 by 1.8 blocks. In Minecraft each of
     * these types builds its own entity class with its own size, such as the cow at 0.9 by 1.4.
     */
    private static class_1299<class_1309> plain(String path) {
        return vanilla(path, new class_1300<>(class_1308::new));
    }

    /** A plain mob type for an id the game does not know yet (used by the launcher's spawn). */
    public static class_1299<?> plainType(class_2960 id) {
        return new class_1300<>(class_1308::new).build();
    }

    static void bootstrap() {
    }

    /**
     * There is no feature-flag check here, so the factory always runs, while Minecraft returns
     * null when the type is not enabled in the world's features.
     */
    public T method_5883(class_1937 world) { return factory.create(this, world); }
    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }
    public float method_17685() { return width; }
    public float method_17686() { return height; }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
            private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is dropped here. Minecraft's builder keeps it on the type, where it
         * decides natural spawning and which mob cap the type counts against.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> build() { return new class_1299<>(factory, width, height); }
    }
}
