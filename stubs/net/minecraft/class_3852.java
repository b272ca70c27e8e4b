// Stand-in for Minecraft 1.21.1's VillagerProfession (class_3852), not the real record: a profession by id; ids beyond
// the constants get a profession the first time they are named.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_3852(String comp_818) {
    private static final Map<String, class_3852> BY_ID = new LinkedHashMap<>();

    public static final class_3852 field_17051 = byId("minecraft:none");
    public static final class_3852 field_17052 = byId("minecraft:armorer");
    public static final class_3852 field_17053 = byId("minecraft:butcher");
    public static final class_3852 field_17054 = byId("minecraft:cartographer");
    public static final class_3852 field_17055 = byId("minecraft:cleric");
    public static final class_3852 field_17056 = byId("minecraft:farmer");
    public static final class_3852 field_17057 = byId("minecraft:fisherman");
    public static final class_3852 field_17058 = byId("minecraft:fletcher");
    public static final class_3852 field_17059 = byId("minecraft:leatherworker");
    public static final class_3852 field_17060 = byId("minecraft:librarian");
    public static final class_3852 field_17061 = byId("minecraft:mason");
    public static final class_3852 field_17063 = byId("minecraft:shepherd");
    public static final class_3852 field_17064 = byId("minecraft:toolsmith");
    public static final class_3852 field_17065 = byId("minecraft:weaponsmith");

    /** The profession registered under id, made on first use (used by the launcher's spawn). */
    public static synchronized class_3852 byId(String id) {
        // Unlike the game's registry, an unknown id never fails; it gets a new profession.
        return BY_ID.computeIfAbsent(class_2960.method_60654(id).toString(), class_3852::new);
    }
}
