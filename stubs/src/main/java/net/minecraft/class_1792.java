// Stand-in for the game's Item and its Settings. The settings keep what the stand-in game reads, and the
// item keeps its settings to read them back.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final class_2960 field_8006 = class_2960.method_60655("minecraft", "base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60655("minecraft", "base_attack_speed");

    /** Host side: the settings the item was made from. */
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public boolean method_7885(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1309 miner) {
        return true;
    }

    /** After mining, an item by default spends nothing and says so. */
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Returns false with no wear here; the game, for a stack with a tool component, spends its
        // per-block damage on a block of nonzero hardness and returns true.
        return false;
    }

    /** A hit costs a damageable item one durability. */
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7970(1, attacker, class_1304.field_6173);
    }

    public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {
        return 0.0F;
    }

    public static class class_1793 {
        public int maxDamage;
        public int enchantability;
        public class_6862<class_1792> repairTag;
        public class_9285 attributeModifiers = new class_9285(List.of());
        public final Map<class_9331<?>, Object> components = new HashMap<>();
        public float toolSpeed;

        /**
         * Ignores the key here; the game keeps it and fails to build an item without one.
         */
        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        /**
         * Only stored here; the game also sets damage 0 and stack size 1.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_61649(int enchantability) {
            this.enchantability = enchantability;
            return this;
        }

        public class_1793 method_61647(class_6862<class_1792> repairTag) {
            this.repairTag = repairTag;
            return this;
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return material.applyTool(this, attackDamage, attackSpeed);
        }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return material.applyWeapon(this, attackDamage, attackSpeed);
        }

        public class_1793 method_66332(class_1741 material, class_8051 type) {
            return method_7895(type.method_56690(material.comp_3166()))
                    .method_57348(material.method_63993(type))
                    .method_61649(material.comp_3167())
                    .method_57349(class_9334.field_54196, class_10192.method_64202(type.method_48399())
                            .method_64205(material.comp_2300()).method_64204(material.comp_3168()).method_64203())
                    .method_61647(material.comp_2301());
        }
    }
}
