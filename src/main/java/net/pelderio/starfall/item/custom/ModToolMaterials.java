/*
 * Defines three tool materials. Each pairs a block tag of blocks the tools are incorrect for with
 * four numeric stats and an item tag. ModArmorMaterials reuses the same three item tags.
 */
package net.pelderio.starfall.item.custom;

import net.pelderio.starfall.util.ModTags;
import net.minecraft.class_9886;

public class ModToolMaterials {
    public static final class_9886 AETHERITE = new class_9886(
        ModTags.Blocks.INCORRECT_FOR_AETHERITE_TOOL,
        1850,
        9.3f,
        3.5f,
        12,
        ModTags.Items.AETHERITE_TOOL_MATERIALS
    );

    public static final class_9886 EMPYRIUM = new class_9886(
        ModTags.Blocks.INCORRECT_FOR_EMPYRIUM_TOOL,
        1561,
        8.0f,
        2.5f,
        24,
        ModTags.Items.EMPYRIUM_TOOL_MATERIALS
    );

    public static final class_9886 STARSTEEL = new class_9886(
        ModTags.Blocks.INCORRECT_FOR_STARSTEEL_TOOL,
        2351,
        10.0f,
        5.0f,
        18,
        ModTags.Items.STARSTEEL_TOOL_MATERIALS
    );
}
