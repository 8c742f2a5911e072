// Stand-in for the game's ItemStack: an item with its damage and enchantment levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;
    private int damage;
    /** Host side: the stack's enchantments and their levels. */
    public final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(class_7923.field_41178.getId(item));
    }

    public void method_7970(int amount, class_1309 user, class_1304 slot) {
        if (item != null && item.settings.maxDamage > 0) {
            damage += amount;
        }
    }

    /** A tool's speed applies to blocks that need a tool; anything else mines at 1. */
    public float method_7924(class_2680 state) {
        return item != null && item.settings.toolSpeed > 0 && state.block.settings.toolRequired ? item.settings.toolSpeed : 1.0F;
    }

    public void method_7979(class_1309 target, class_1309 attacker) {
        if (item != null) {
            item.method_7873(this, target, attacker);
        }
    }

    public class_1282 method_75220(class_1309 attacker, Supplier<class_1282> defaultSource) {
        return defaultSource.get();
    }

    /** Host side: the damage taken so far. */
    public int getDamage() {
        return damage;
    }
}
