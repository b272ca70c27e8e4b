// Stand-in for Minecraft 1.21.1's SimpleParticleType (class_2400), not the real class: a particle without options.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
