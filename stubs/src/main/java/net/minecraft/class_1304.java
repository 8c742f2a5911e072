// Stand-in for the game's EquipmentSlot.
package net.minecraft;

import java.util.List;

/**
 * Lacks the game's off-hand slot.
 */
public enum class_1304 {
    field_6173,
    field_6169,
    field_6174,
    field_6172,
    field_6166,
    BODY;

    public static final List<class_1304> field_54086 = List.of(values());
}
