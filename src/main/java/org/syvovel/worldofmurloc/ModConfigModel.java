package org.syvovel.worldofmurloc;

import io.wispforest.owo.config.annotation.Config;

/**
 * Options of the "wom" config; owo builds the ModConfig wrapper from these fields, so each field
 * name must match a key in ModConfig.Keys.
 */
@Config(name = "wom", wrapperName = "ModConfig")
public class ModConfigModel {
    public boolean abilityOnRight = false;
    public boolean showMcXp = false;
    public UI_TYPES uiType = UI_TYPES.DEFAULT;

    /**
     * /womconfig uiType matches these names exactly, so only DEFAULT and MINIMAL in upper case are
     * accepted.
     */
    public enum UI_TYPES {
        DEFAULT,
        MINIMAL
    }
}
