// Stand-in for Minecraft 1.21.1's Entity (class_1297), not the real class: position, rotation, velocity, a box from
// its type's size, a name and a world.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private class_2561 customName;
    private boolean customNameVisible;
    private boolean sneaking;
    private boolean removed;
    public boolean field_6037;
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /**
     * Ticking only raises the age counter here, while Minecraft's Entity.tick also runs baseTick,
     * which handles fire, water, portals and the like.
     */
    public void method_5773() {
        field_6012++;
    }

    public UUID method_5667() { return uuid; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public void setWorld(class_1937 world) { this.world = world; }

    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public void method_5814(double x, double y, double z) { this.pos = new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350); }

    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_5720() { return class_243.method_1030(pitch, yaw); }
    /**
     * The tick delta is ignored, so this equals method_5720, while Minecraft uses it to
     * interpolate between the previous and current pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) { return method_5720(); }

    public float method_17681() { return type == null ? 0.6f : type.method_17685(); }
    public float method_17682() { return type == null ? 1.8f : type.method_17686(); }
    public float method_18381() { return method_17682() * 0.85f; }
    public class_243 method_33571() { return pos.method_1019(new class_243(0, method_18381(), 0)); }

    public class_238 method_5829() {
        double half = method_17681() / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + method_17682(), pos.field_1350 + half);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }

    public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public class_8109 method_48923() { return new class_8109(); }

    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43471(type.method_5882()); }
    public boolean method_16914() { return customName != null; }
    public void method_5665(class_2561 name) { this.customName = name; }
    public boolean method_5807() { return customNameVisible; }
    public void method_5880(boolean visible) { this.customNameVisible = visible; }

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_32314() { return false; }

    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }

    /** writeCustomDataToNbt and readCustomDataFromNbt: an entity type's own saved fields; none at this level. */
    protected void method_5652(class_2487 nbt) { }
    /**
     * Minecraft declares both of these abstract on Entity, so each subclass must define them; here
     * a subclass that does not simply saves and loads nothing.
     */
    protected void method_5749(class_2487 nbt) { }

    /** Removes the entity from its world. */
    public void method_31472() {
        removed = true;
        if (world != null) world.removeEntity(this);
    }
}
