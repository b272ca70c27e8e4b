// Stand-in for Fabric API's FabricDataGenerator, not the real class: records the packs created; a pack without providers writes nothing.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public final class Pack {
    }
}
