package org.syvovel.worldofmurloc.utill;

import net.minecraft.class_1282;
import net.minecraft.class_3222;

public class ModDamageTypes {

    /**
     * Builds a magic damage source from the attacker's own damage-source factory, with the attacker
     * as its source, so damage dealt this way is tied to that player.
     */
    public static class_1282 create(class_3222 attacker) {
        return attacker.method_48923().method_48815(attacker, attacker);
    }
}
