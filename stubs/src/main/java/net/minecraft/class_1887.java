// Stand-in for the game's Enchantment: protection per level, and attack damage from the first level on.
package net.minecraft;

import org.apache.commons.lang3.mutable.MutableFloat;

public record class_1887(float protectionPerLevel, float firstLevelDamage, float damagePerExtraLevel) {
    /** Adds this enchantment's protection against damage that does not bypass enchantments. */
    public void method_60018(class_3218 world, int level, class_1799 stack, class_1297 user, class_1282 source, MutableFloat protection) {
        if (!source.method_48789(class_8103.field_42245)) {
            protection.add(protectionPerLevel * level);
        }
    }

    /** Host side: the attack damage this enchantment adds at a level. */
    float damage(int level) {
        return level > 0 && firstLevelDamage > 0.0F ? firstLevelDamage + damagePerExtraLevel * (level - 1) : 0.0F;
    }
}
