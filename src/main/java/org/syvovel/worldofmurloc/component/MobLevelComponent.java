package org.syvovel.worldofmurloc.component;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.Component;

/**
 * The level of a living entity; MobLevelManager sets it when the entity loads.
 */
public class MobLevelComponent implements Component {

    /**
     * Starts at 1, so an entity that never got a level counts as level 1.
     */
    private int level = 1;

    /**
     * The entity is what the component factory passes in; the level itself does not need it.
     */
    public MobLevelComponent(class_1309 entity) {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void readFromNbt(class_2487 tag, class_7225.class_7874 lookup) {
        // A tag without "level" reads as 0, not as the default 1.
        level = tag.method_10550("level");
    }

    @Override
    public void writeToNbt(class_2487 tag, class_7225.class_7874 lookup) {
        tag.method_10569("level", level);
    }
}
