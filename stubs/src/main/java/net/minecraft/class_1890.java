// Stand-in for the game's EnchantmentHelper, over the enchantment levels a stack holds.
package net.minecraft;

import java.util.Map;
import org.apache.commons.lang3.mutable.MutableFloat;

public class class_1890 {
    public interface ContextAwareConsumer {
        void accept(class_6880<class_1887> enchantment, int level, EffectContext context);
    }

    public record EffectContext(class_1799 comp_2682) {
    }

    /** The protection all worn enchantments give against a source. */
    public static float method_8219(class_3218 world, class_1309 user, class_1282 source) {
        MutableFloat protection = new MutableFloat(0.0F);
        for (class_1304 slot : class_1304.field_54086) {
            method_60139(user.method_6118(slot), slot, user,
                    (enchantment, level, context) -> enchantment.comp_349().method_60018(world, level, context.comp_2682(), user, source, protection));
        }
        return protection.floatValue();
    }

    /**
     * The slot and user are ignored here, so every enchantment on the stack is passed on, where
     * the game passes only those whose slots include the given slot.
     */
    public static void method_60139(class_1799 stack, class_1304 slot, class_1309 user, ContextAwareConsumer consumer) {
        stack.enchantments.forEach((enchantment, level) -> consumer.accept(enchantment, level, new EffectContext(stack)));
    }

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static float method_60120(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float baseDamage) {
        float damage = baseDamage;
        for (Map.Entry<class_6880<class_1887>, Integer> entry : stack.enchantments.entrySet()) {
            damage += entry.getKey().comp_349().damage(entry.getValue());
        }
        return damage;
    }

    /** Enchantment effects after an attack hit; the stand-in enchantments have none. */
    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
    }
}
