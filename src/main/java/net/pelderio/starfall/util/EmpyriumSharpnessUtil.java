package net.pelderio.starfall.util;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Sharpness-tier damage bonus for Empyrium weapons.
 *
 * <p>Returns the flat bonus damage to add to a weapon hit, looked up from the
 * world's enchantment registry ({@link class_7924#field_41265}) and the held
 * weapon stack.
 */
public final class EmpyriumSharpnessUtil {

    private EmpyriumSharpnessUtil() {}

    /**
     * Tier bonus array indexed by Sharpness level; levels above the last index
     * use the last value. Index 0 is unused since level 0 returns early.
     */
    private static final float[] LEVEL_BONUS = {0f, 2f, 5f, 15f, 30f, 64f};

    /**
     * @return the Empyrium Sharpness damage bonus.
     *         {@code 0.0F} when the held weapon is not Empyrium or no
     *         Sharpness enchantment is present.
     */
    public static float computeBonus(class_1937 world, class_1799 stack) {
        // Checked first, so stacks outside the tag skip the registry lookup.
        if (!stack.method_31573(ModTags.Items.EMPYRIUM_WEAPONS)) return 0f;
        class_6880<class_1887> sharpnessEntry = world.method_30349()
            .method_30530(class_7924.field_41265)
            .method_46747(class_1893.field_9118);
        int level = class_1890.method_8225(sharpnessEntry, stack);
        if (level <= 0) return 0f;
        // Levels past the table are clamped. Level 3 gives 15, and level 7 clamps to index 5 and
        // gives 64.
        int index = Math.min(level, LEVEL_BONUS.length - 1);
        return LEVEL_BONUS[index];
    }
}
