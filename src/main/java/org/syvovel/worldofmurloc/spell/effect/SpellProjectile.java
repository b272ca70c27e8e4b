/*
 * A projectile entity for spells that is set up through Builder and resolves its hits on the
 * server. Its caster is stored as a UUID and looked up in the server world whenever damage is
 * dealt. When a hit is handled, an entity hit runs either the on-hit callback or plain damage. A
 * non-entity hit with spell type "fireball" instead splashes damage around the projectile.
 * Afterwards the projectile is removed unless it is piercing. The caster UUID, damage and spell
 * type are saved and loaded with the entity under the same three keys.
 */
package org.syvovel.worldofmurloc.spell.effect;

import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

public class SpellProjectile extends class_1677 {
    private UUID casterUuid;
    private float damage;
    private String spellType;
    private class_3222 caster;
    private BiConsumer<SpellProjectile, class_1309> onHitEntity;
    private double speed = 1.0;
    // Custom visual/behavior properties
    private class_2396<?> flightParticle;
    private int flightParticleCount = 0;
    /**
     * When true, the hit handler leaves the projectile in the world, so it can hit again.
     */
    private boolean piercing = false;
    private class_243 direction;
    /**
     * Must be assigned before the four-argument constructor runs, because that constructor passes
     * it to super.
     */
    public static class_1299<SpellProjectile> TYPE;
    
    /**
     * Constructor with only a type and world, leaving no caster, no damage and an empty spell
     * type until saved data is read; hits before that find no caster.
     */
    public SpellProjectile(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
        this.casterUuid = null;
        this.damage = 0;
        this.spellType = "";
    }
    
    /**
     * The projectile starts at the caster's method_33571 position; a null caster throws at
     * caster.method_5667().
     */
    public SpellProjectile(class_1937 world, class_3222 caster, String spellType, float damage) {
        super(TYPE, world);
        this.casterUuid = caster.method_5667();
        this.spellType = spellType;
        this.damage = damage;
        this.method_7432(caster);
        this.method_33574(caster.method_33571());
    }
    
    /**
     * Uses the cached caster first, then the UUID lookup; returns null when there is no UUID or
     * the entity found is not a class_3222. The world must be a class_3218, or the cast throws.
     */
    public class_3222 getCaster() {
        // Versuche zunächst das cached caster-Objekt, sonst Lookup über die UUID
        if (this.caster != null) return this.caster;
        if (this.casterUuid == null) return null;
        class_1297 e = ((class_3218)method_37908()).method_14190(this.casterUuid);
        if (e instanceof class_3222 sp) return sp;
        return null;
    }
    
    // Set the custom on-hit effect callback
    public void setOnHitEntity(BiConsumer<SpellProjectile, class_1309> cb) { this.onHitEntity = cb; }
    // Set the projectile speed
    public void setSpeed(double s) { this.speed = s; }
    
    /**
     * Setzt die Flugrichtung.
     */
    public void setDirection(class_243 direction) {
        this.direction = direction;
    }

    /**
     * Aktiviert/Deaktiviert Piercing (Projektil trifft mehrere Ziele).
     */
    public void setPiercing(boolean piercing) {
        this.piercing = piercing;
    }

    /**
     * Builder für SpellProjectile.
     */
    public static Builder builder(class_1937 world, class_3222 caster) {
        return new Builder(world, caster);
    }

    /**
     * Holds defaults until build: an empty spell type, zero damage, speed 1.0, no direction and no
     * piercing.
     */
    public static class Builder {
        private final class_1937 world;
        private final class_3222 caster;
        private String spellType = "";
        private float damage = 0f;
        private double speed = 1.0;
        private class_2396<?> flightParticle = null;
        private int flightParticleCount = 0;
        private BiConsumer<SpellProjectile, class_1309> onHitEntity = null;
        private class_243 direction = null;
        private boolean piercing = false;

        public Builder(class_1937 world, class_3222 caster) {
            this.world = world;
            this.caster = caster;
        }
        public Builder spellType(String s) { this.spellType = s; return this; }
        public Builder damage(float d) { this.damage = d; return this; }
        public Builder speed(double s) { this.speed = s; return this; }
        /**
         * Setzt die Flugrichtung für das Projektil.
         */
        public Builder direction(class_243 direction) { this.direction = direction; return this; }
        /**
         * Aktiviert Piercing (Projektil durchschlägt mehrere Ziele).
         */
        public Builder piercing() { this.piercing = true; return this; }
        public Builder flightParticle(class_2396<?> p, int count, double unusedOffset) {
            this.flightParticle = p;
            this.flightParticleCount = count;
            return this;
        }
        public Builder impactParticle1(class_2396<?> p, int count) { return this; } // no-op
        public Builder impactParticle2(class_2396<?> p, int count) { return this; } // no-op
        public Builder onHitEntity(BiConsumer<SpellProjectile, class_1309> cb) { this.onHitEntity = cb; return this; }
        public SpellProjectile build() {
            SpellProjectile p = new SpellProjectile(world, caster, spellType, damage);
            p.setSpeed(speed);
            if (onHitEntity != null) p.setOnHitEntity(onHitEntity);
            // Uses the given direction, or else the caster's method_5828(1.0f), normalized either
            // way. For example, (3,0,4) becomes (0.6,0,0.8), and with speed 2 the velocity set
            // below is (1.2,0,1.6).
            class_243 dir = (direction != null) ? direction.method_1029() : caster.method_5828(1.0f).method_1029();
            p.setDirection(dir);
            p.setPiercing(piercing);
            p.method_18800(dir.field_1352 * speed, dir.field_1351 * speed, dir.field_1350 * speed);
            p.field_6037 = true;
            return p;
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Hits are resolved only where field_9236 is false, so damage is applied once and never on
        // the client.
        if (!this.method_37908().field_9236) { // Server side logic
            if (hitResult instanceof class_3966 ehr) {
                class_1297 hit = ehr.method_17782();
                if (hit instanceof class_1309 living) {
                    // A set callback replaces the default damage entirely, including the check
                    // that skips the caster.
                    if (onHitEntity != null) {
                        onHitEntity.accept(this, living);
                    } else {
                        // The caster is looked up again by UUID. If it is not found or is not a
                        // class_3222, the target takes no damage.
                        class_1297 caster = ((class_3218) this.method_37908()).method_14190(this.casterUuid);
                        if (caster instanceof class_3222 player) {
                            // Compares UUIDs rather than object identity, so the caster is skipped
                            // even when its entity was looked up anew.
                            if (!living.method_5667().equals(this.casterUuid)) {
                                living.method_5643(player.method_48923().method_48831(), damage);
                            }
                        }
                    }
                }
            } else if ("fireball".equals(spellType)) {
                damageAround();
            }
            if (!piercing) {
                this.method_31472();
            }
        }
    }
    
    /**
     * Applies AoE damage to entities around the impact point for fireball spells.
     */
    private void damageAround() {
        // Grows the projectile's box by 2.5 on every side, so a 0.25-wide box covers 5.25. Every
        // class_1309 inside except the caster takes the full damage, with no falloff by distance.
        class_1297 caster = ((class_3218) this.method_37908()).method_14190(this.casterUuid);
        if (caster instanceof class_3222 player) {
            for (class_1297 entity : this.method_37908().method_8335(caster, this.method_5829().method_1014(2.5))) {
                if (entity instanceof class_1309 living && !entity.method_5667().equals(this.casterUuid)) {
                    living.method_5643(player.method_48923().method_48831(), damage);
                }
            }
        }
    }
    
    /**
     * Sets the spell damage amount for this projectile.
     */
    public void setSpellDamage(float damage) {
        this.damage = damage;
    }
    
    /**
     * Sets the spell type identifier for this projectile.
     */
    public void setSpellType(String spellType) {
        this.spellType = spellType;
    }

    /**
     * Saves the caster UUID, damage and spell type with the entity, so a reloaded projectile still
     * finds its caster and deals its damage.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The UUID key is written only when a caster is known. The load side checks for the key,
        // so a casterless projectile keeps a null UUID.
        if (this.casterUuid != null) nbt.method_25927("CasterUuid", this.casterUuid);
        nbt.method_10548("SpellDamage", this.damage);
        nbt.method_10582("SpellType", this.spellType);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reads back the same three keys that method_5652 writes, so the caster UUID, damage and
        // spell type survive a save and reload.
        if (nbt.method_25928("CasterUuid")) this.casterUuid = nbt.method_25926("CasterUuid");
        this.damage = nbt.method_10583("SpellDamage");
        this.spellType = nbt.method_10558("SpellType");
    }
}
