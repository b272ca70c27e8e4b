/*
 * Typed wrapper over the options declared in ModConfigModel, built on owo's ConfigWrapper. Each
 * option is looked up once from its Keys entry, and the getter and setter pairs read and write
 * those Option objects. Instances come only from the createAndLoad factories, which load stored
 * values before returning.
 */
package org.syvovel.worldofmurloc;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class ModConfig extends ConfigWrapper<org.syvovel.worldofmurloc.ModConfigModel> {

    // ── Options ───────────────────────────────────────────────────────────────

    public  final Keys keys = new Keys();

    /**
     * These initializers run in textual order after the super constructor, so keys must stay
     * declared above them; moved below, this.keys would still be null at this point.
     */
    private final Option<Boolean> abilityOnRight = optionForKey(this.keys.abilityOnRight);
    private final Option<Boolean> showMcXp       = optionForKey(this.keys.showMcXp);
    private final Option<org.syvovel.worldofmurloc.ModConfigModel.UI_TYPES> uiType = optionForKey(this.keys.uiType);

    // ── Construction ──────────────────────────────────────────────────────────

    private ModConfig() {
        super(org.syvovel.worldofmurloc.ModConfigModel.class);
    }

    private ModConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(org.syvovel.worldofmurloc.ModConfigModel.class, janksonBuilder);
    }


    /**
     * Both constructors are private, so this factory and its overload are the only way to get an
     * instance, and load() runs before the instance is returned.
     */
    public static ModConfig createAndLoad() {
        var wrapper = new ModConfig();
        wrapper.load();
        return wrapper;
    }


    /**
     * The consumer goes to the ConfigWrapper constructor, letting callers adjust the Jankson
     * builder before the first load.
     */
    public static ModConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new ModConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    // ── Accessors ─────────────────────────────────────────────────────────────

    public boolean abilityOnRight()                              { return this.abilityOnRight.value(); }
    public void    abilityOnRight(boolean abilityOnRight)        { this.abilityOnRight.set(abilityOnRight); }

    public boolean showMcXp()                                    { return this.showMcXp.value(); }
    public void    showMcXp(boolean showMcXp)                    { this.showMcXp.set(showMcXp); }

    public ModConfigModel.UI_TYPES uiType() {
        return this.uiType.value();
    }
    public void uiType(ModConfigModel.UI_TYPES version) {
        this.uiType.set(version);
    }

    /**
     * Holds all {@link Option.Key Keys} available in {@link ModConfig}.
     */
    public static class Keys {
        public final Option.Key abilityOnRight = new Option.Key("abilityOnRight");
        public final Option.Key showMcXp       = new Option.Key("showMcXp");
        public final Option.Key uiType = new Option.Key("uiType");
    }
}
