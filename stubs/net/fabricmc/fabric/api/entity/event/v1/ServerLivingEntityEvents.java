// Stand-in for Fabric API's ServerLivingEntityEvents, not the real class: whether a living entity may die, and after
// it took damage.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
    public static final Event<AllowDeath> ALLOW_DEATH = EventFactory.createArrayBacked(AllowDeath.class, listeners -> (entity, source, amount) -> {
        for (AllowDeath listener : listeners) {
            if (!listener.allowDeath(entity, source, amount)) return false;
        }
        return true;
    });

    public static final Event<AfterDamage> AFTER_DAMAGE = EventFactory.createArrayBacked(AfterDamage.class, listeners -> (entity, source, base, taken, blocked) -> {
        for (AfterDamage listener : listeners) listener.afterDamage(entity, source, base, taken, blocked);
    });

    private ServerLivingEntityEvents() {
    }

    @FunctionalInterface
    public interface AllowDeath {
        boolean allowDeath(class_1309 entity, class_1282 damageSource, float damageAmount);
    }

    @FunctionalInterface
    public interface AfterDamage {
        void afterDamage(class_1309 entity, class_1282 source, float baseDamageTaken, float damageTaken, boolean blocked);
    }
}
