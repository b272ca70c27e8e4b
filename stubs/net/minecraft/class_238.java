// Stand-in for Minecraft 1.21.1's Box (class_238), not the real class: an axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 a, class_243 b) {
        this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
    }

    public class_238 method_1014(double d) {
        return new class_238(field_1323 - d, field_1322 - d, field_1321 - d, field_1320 + d, field_1325 + d, field_1324 + d);
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325
                && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /** Whether the segment from a to b passes through the box. */
    public boolean method_993(class_243 a, class_243 b) {
        return method_992(a, b).isPresent();
    }

    /** raycast: where the segment from a to b first enters the box (slab test), if it does. */
    public Optional<class_243> method_992(class_243 a, class_243 b) {
        double[] lo = {field_1323, field_1322, field_1321}, hi = {field_1320, field_1325, field_1324};
        double[] s = {a.field_1352, a.field_1351, a.field_1350}, d = {b.field_1352 - s[0], b.field_1351 - s[1], b.field_1350 - s[2]};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (s[i] < lo[i] || s[i] > hi[i]) return Optional.empty();
                continue;
            }
            double ta = (lo[i] - s[i]) / d[i], tb = (hi[i] - s[i]) / d[i];
            t0 = Math.max(t0, Math.min(ta, tb));
            t1 = Math.min(t1, Math.max(ta, tb));
            if (t0 > t1) return Optional.empty();
        }
        return Optional.of(a.method_1019(b.method_1020(a).method_1021(t0)));
    }
}
