// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309), not the real class: max health and attack damage
// attributes, health, damage with Fabric's death and damage events, healing and counted-down status effects.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private float health;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes.put(class_5134.field_23716, new class_1324(class_5134.field_23716.comp_349().method_6169()));
        attributes.put(class_5134.field_23721, new class_1324(class_5134.field_23721.comp_349().method_6169()));
        health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    public float method_6063() { return (float) attributes.get(class_5134.field_23716).method_6194(); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public boolean method_29504() { return health <= 0; }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike the game, no armor or invulnerability time cuts or blocks this damage.
        if (method_31481() || method_29504() || method_37908().field_9236) return false;
        method_6033(health - amount);
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, amount, false);
        if (method_29504()) {
            if (ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
                // Discards at once, where the game removes a dead living entity only after its
                // death animation.
                method_31472();
            } else {
                method_6033(1.0f);
            }
        }
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        // Always replaces and accepts, where the game merges with an existing effect and can
        // refuse one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    @Override
    public void method_5773() {
        super.method_5773();
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tick()) it.remove();
        }
    }
}
