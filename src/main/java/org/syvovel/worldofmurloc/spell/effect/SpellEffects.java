package org.syvovel.worldofmurloc.spell.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class SpellEffects {

    /**
     * Applies AoE damage in a radius
     */
    public static void damageInRadius(class_1937 world, class_243 center, float radius, class_3222 caster, float damage) {
        // The box is a cube of half-width radius around center, so corner entities up to radius
        // times the square root of three away are also hit; the caster is passed as the entity to
        // exclude from the query.
        for (class_1297 entity : world.method_8335(caster, new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius, center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius))) {
            // Only living entities can take damage here; the caster check repeats the exclusion in
            // case the query returns the caster.
            if (entity instanceof class_1309 living && entity != caster) {
                living.method_5643(caster.method_48923().method_48831(), damage);
            }
        }
    }
    
    
    /**
     * Launches a fireball projectile towards the target position.
     */
    public static void launchFireball(class_3222 caster, class_243 targetPos, float damage) {
        class_1937 world = caster.method_37908();
        class_243 startPos = caster.method_33571();
        // Normalized, so the fireball's starting velocity has length one whatever the distance to
        // targetPos; if targetPos equals the eye position the vector is zero and the fireball
        // starts with no velocity.
        class_243 direction = targetPos.method_1020(startPos).method_1029();
        SpellProjectile fireball = new SpellProjectile(world, caster, "fireball", damage);
        fireball.method_33574(startPos);
        // Velocity is set after the position so the projectile leaves from the caster's eyes.
        fireball.method_18800(direction.field_1352, direction.field_1351, direction.field_1350);
        world.method_8649(fireball);
    }
    
    /**
     * Generalized method to launch a projectile with customizable effects.
     */
    public static void launchProjectile(class_3222 caster, int slot, SpellProjectile.Builder builder) {
        // With no caster there is no world to spawn into, so nothing is launched and slot is
        // not used.
        if (caster == null) return;
        SpellProjectile proj = builder.build();
        class_1937 world = caster.method_37908();
        // The projectile is spawned into the caster's world, whatever world the builder was given.
        world.method_8649(proj);
    }
    
    /**
     * Deals instant damage to a LivingEntity.
     */
    public static void damageTarget(class_1309 target, class_3222 caster, float damage) {
        // Identity check only; a caster hitting itself through this call takes no damage.
        if (target == caster) return; // Prevent self-damage
        target.method_5643(caster.method_48923().method_48831(), damage);
    }

    /**
     * Heals a LivingEntity instantly.
     */
    public static void healTarget(class_1309 target, float amount) {
        target.method_6025(amount);
    }

    /**
     * Starts a Damage Over Time (DoT) ticker for a LivingEntity.
     * Damage is applied every ticksPerPulse ticks for the duration.
     */
    public static void applyDotEffect(class_1309 target, class_3222 caster, float damagePerPulse, int durationTicks) {
        // With a pulse every 10 ticks, a duration of 40 ticks deals damage at elapsed 0, 10, 20
        // and 30, so four pulses; elapsed 0 is the serverTick at the end of the current tick.
        if (target == caster) return;
        TICKERS.add(new DotTicker(durationTicks, 10, () -> target.method_5643(caster.method_48923().method_48831(), damagePerPulse)));
    }

    /** Tickers started by applyDotEffect and applyHotEffect; serverTick advances them. */
    private static final List<DotTicker> TICKERS = new ArrayList<>();

    /**
     * Runs its pulse every ticksPerPulse server ticks, counted from its first serverTick, until
     * durationTicks have passed.
     */
    private static class DotTicker {
        private final int durationTicks;
        private final int ticksPerPulse;
        private final Runnable pulse;
        private int elapsed = 0;

        DotTicker(int durationTicks, int ticksPerPulse, Runnable pulse) {
            this.durationTicks = durationTicks;
            this.ticksPerPulse = ticksPerPulse;
            this.pulse = pulse;
        }

        /** Returns true once the duration is over, so serverTick drops the ticker. */
        boolean tick() {
            if (elapsed < durationTicks && elapsed % ticksPerPulse == 0) {
                pulse.run();
            }
            return ++elapsed >= durationTicks;
        }
    }
    
    /**
     * Applies an AoE aura effect, affecting all entities in a radius around the caster.
     */
    public static void applyAuraEffect(class_3222 caster, float radius, float damage, int particles, int durationTicks, class_2400 particle) {
        // Damage and particles need the server world; on a client world, or with no caster, the
        // method does nothing.
        if (caster == null || !(caster.method_37908() instanceof class_3218 sw)) return;
        class_243 center = caster.method_19538();
        class_238 aoe = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius, center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);
        for (class_1297 entity : sw.method_8335(caster, aoe)) {
            if (entity instanceof class_1309 living && entity != caster) {
                living.method_5643(caster.method_48923().method_48831(), damage);
            }
        }
        // Particle animation
        for (int i = 0; i < particles; i++) {
            // Particles spread over a square of side twice the radius horizontally, but only
            // upward from the caster's feet up to one radius, so the cloud is a half box.
            double px = center.field_1352 + (sw.field_9229.method_43058() - 0.5) * radius * 2;
            double py = center.field_1351 + sw.field_9229.method_43058() * radius;
            double pz = center.field_1350 + (sw.field_9229.method_43058() - 0.5) * radius * 2;
            // One particle per call with no spread, and durationTicks is not used, so the whole
            // effect plays in a single tick.
            sw.method_14199(particle, px, py, pz, 1, 0, 0, 0, 0.01);
        }
    }

    /**
     * Spirit Bomb: Multi-hit AoE, erreicht mehrere Ziele im Radius.
     * Returns the number of hits.
     */
    public static int spiritBomb(class_3222 caster, float radius, float damage, float maxTargets) {
        // Returns zero hits when there is no caster or the world is not a server world.
        if (caster == null || !(caster.method_37908() instanceof class_3218 sw)) return 0;
        class_243 center = caster.method_19538();
        class_238 aoe = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius, center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);
        int hits = 0;
        for (class_1297 entity : sw.method_8335(caster, aoe)) {
            if (entity instanceof class_1309 living && entity != caster) {
                living.method_5643(caster.method_48923().method_48831(), damage);
                hits++;
                // maxTargets is cut to an int, so 2.9 allows two hits; at zero or below the loop
                // still stops after the first hit, so at least one target is struck if any is in
                // range.
                if (hits >= (int)maxTargets) break;
            }
        }
        // Entities past the cap are never damaged, and which ones are hit depends on the order the
        // world query returns them in.
        return hits;
    }

    /**
     * Applies a Healing Over Time (HoT) effect to a target: one heal now and one on each of the
     * remaining ticks of the duration.
     */
    public static void applyHotEffect(class_1309 target, float healPerSecond, int durationTicks) {
        // Each heal is the rate per second divided by 20 ticks, so 40 per second heals 2 a tick.
        if (target == null) return;
        // Initialer Heal
        target.method_6025(healPerSecond / 20.0f);
        TICKERS.add(new DotTicker(durationTicks - 1, 1, () -> target.method_6025(healPerSecond / 20.0f)));
    }

    /**
     * Applies a zone effect at a specific location (not centered on the player).
     */
    public static void applyZoneEffect(class_3222 caster, class_243 center, float radius, float damage, int particles, int durationTicks, class_2400 particle) {
        // Same as the aura, but the box is placed on the given center instead of the caster, while
        // the caster is still left out of the damage.
        if (caster == null || !(caster.method_37908() instanceof class_3218 sw)) return;
        class_238 aoe = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius, center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);
        for (class_1297 entity : sw.method_8335(caster, aoe)) {
            if (entity instanceof class_1309 living && entity != caster) {
                living.method_5643(caster.method_48923().method_48831(), damage);
            }
        }
        for (int i = 0; i < particles; i++) {
            double px = center.field_1352 + (sw.field_9229.method_43058() - 0.5) * radius * 2;
            double py = center.field_1351 + sw.field_9229.method_43058() * radius;
            double pz = center.field_1350 + (sw.field_9229.method_43058() - 0.5) * radius * 2;
            sw.method_14199(particle, px, py, pz, 1, 0, 0, 0, 0.01);
        }
    }
    // --- Damage Application Helpers ---
    public static class_1282 spellDamage(class_3222 caster) {
        // Callers must handle null when there is no caster.
        if (caster == null) return null;
        return caster.method_48923().method_48831();
    }

    public static void serverTick() {
        TICKERS.removeIf(DotTicker::tick);
    }

    /**
     * Applies a beam effect in the direction the player is looking.
     * The beam travels a certain distance and applies damage in a line, with particles.
     */
    public static void applyBeamEffect(class_3222 caster, float length, float width, float damage, int particleInterval, int durationTicks, class_2400 particle) {
        if (caster == null || !(caster.method_37908() instanceof class_3218 sw)) return;
        class_243 start = caster.method_33571();
        // Look direction with partial tick 1.0, normalized so length is in blocks.
        class_243 dir = caster.method_5828(1.0f).method_1029();
        class_243 end = start.method_1019(dir.method_1021(length));
        // Damage entities along the beam
        class_238 beamBox = new class_238(start, end).method_1014(width);
        for (class_1297 entity : sw.method_8335(caster, beamBox)) {
            if (entity instanceof class_1309 living && entity != caster) {
                living.method_5643(caster.method_48923().method_48831(), damage);
            }
        }
        // Particle along the beam
        int steps = 12;
        // With 12 steps and a length of 24, particles appear every 2 blocks; the loop runs to i
        // equal to steps, so 13 points include both ends; particleInterval is not used.
        class_243 step = dir.method_1021(length / steps);
        for (int i = 0; i <= steps; i++) {
            class_243 p = start.method_1019(step.method_1021(i));
            sw.method_14199(particle, p.field_1352, p.field_1351, p.field_1350, 2, 0.05, 0.05, 0.05, 0.01);
        }
    }
}
