// Stand-in for the game's ServerPlayerEntity: a player in a server world, with its stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3222 extends class_1657 {
    /** Host side: the player's stats. */
    public final Map<class_2960, Integer> stats = new HashMap<>();

    public class_3222(class_3218 world) {
        super(world);
        world.players.add(this);
    }

    /** The base damage plus the weapon's enchantment damage. */
    public float method_59903(class_1297 target, float baseDamage, class_1282 damageSource) {
        return class_1890.method_60120(method_51469(), method_59958(), target, damageSource, baseDamage);
    }

    public void method_7339(class_2960 stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }
}
