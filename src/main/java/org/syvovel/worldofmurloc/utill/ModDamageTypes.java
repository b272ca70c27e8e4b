package org.syvovel.worldofmurloc.utill;

import net.minecraft.class_1282;
import net.minecraft.class_3222;

public class ModDamageTypes {

    /**
     * Builds a damage source from the attacker's own damage-source factory, so damage dealt this
     * way is tied to that player.
     */
    public static class_1282 create(class_3222 attacker) {
        return attacker.method_48923().method_48831();
    }
}
