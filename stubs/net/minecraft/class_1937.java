// Stand-in for Minecraft 1.21.1's World (class_1937), not the real class: its entities, time and random source.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    protected final List<class_1297> entities = new ArrayList<>();
    protected long time;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() { return time; }

    public List<class_1297> getEntities() { return entities; }

    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        entities.add(entity);
        return true;
    }

    void removeEntity(class_1297 entity) { entities.remove(entity); }

    /** Entities other than except whose box meets the given box. */
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box)) found.add(e);
        }
        return found;
    }
}
