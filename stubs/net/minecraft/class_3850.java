// Stand-in for Minecraft 1.21.1's VillagerData (class_3850), not the real class: holds the villager's profession.
package net.minecraft;

public record class_3850(class_3852 method_16924) {
}
