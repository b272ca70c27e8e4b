/*
 * Registers the five monk spells by building one new instance of each and passing it to
 * SpellRegistry.register in the order written below.
 */
package org.syvovel.worldofmurloc.spell.skillregistration;

import org.syvovel.worldofmurloc.spell.SpellRegistry;
import org.syvovel.worldofmurloc.spell.classspells.monk.MonkBlackoutKickSpell;
import org.syvovel.worldofmurloc.spell.classspells.monk.MonkChiBurstSpell;
import org.syvovel.worldofmurloc.spell.classspells.monk.MonkCracklingJadeStrikeSpell;
import org.syvovel.worldofmurloc.spell.classspells.monk.MonkExpelHarmSpell;
import org.syvovel.worldofmurloc.spell.classspells.monk.MonkTigerPalmSpell;

public final class MonkSpells {
    /**
     * No flag guards against a second call, which would build all five spells again and pass the
     * new instances to the registry.
     */
    public static void register() {
        SpellRegistry.register(new MonkTigerPalmSpell());
        SpellRegistry.register(new MonkBlackoutKickSpell());
        SpellRegistry.register(new MonkChiBurstSpell());
        SpellRegistry.register(new MonkCracklingJadeStrikeSpell());
        SpellRegistry.register(new MonkExpelHarmSpell());
    }
}
