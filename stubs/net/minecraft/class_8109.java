// Stand-in for Minecraft 1.21.1's DamageSources (class_8109), not the real class: magic() carries no attacker, as in
// the game; playerAttack(player) carries the player, indirectMagic(source, attacker) the attacker.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48831() { return new class_1282("magic", null); }
    public class_1282 method_48802(class_1657 player) { return new class_1282("player", player); }
    /**
     * The direct source is dropped; only the attacker is kept.
     */
    public class_1282 method_48815(class_1297 source, class_1297 attacker) { return new class_1282("indirectMagic", attacker); }
}
