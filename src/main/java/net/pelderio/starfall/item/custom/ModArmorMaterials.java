/*
 * Declares three armor materials and the equipment asset keys they point to, all under the
 * astral-starfall namespace. The keys come first because static fields initialise in textual order
 * and each material reads its key.
 */
package net.pelderio.starfall.item.custom;

import net.pelderio.starfall.util.ModTags;
import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;

public final class ModArmorMaterials {
    public static final class_5321<class_10394> AETHERITE_ARMOR_KEY = registerEquipmentAssetKey("aetherite");
    public static final class_5321<class_10394> EMPYRIUM_ARMOR_KEY = registerEquipmentAssetKey("empyrium");
    public static final class_5321<class_10394> STARSTEEL_ARMOR_KEY = registerEquipmentAssetKey("starsteel");

    /**
     * The five numbers given to class_1740.method_66345 are per-piece values in that method's
     * order. AETHERITE and EMPYRIUM share the first four and differ only in the last.
     */
    public static final class_1741 AETHERITE = new class_1741(
        35,
        class_1740.method_66345(3, 6, 8, 3, 19),
        12,
        class_3417.field_21866,
        2.5f,
        0.0f,
        ModTags.Items.AETHERITE_TOOL_MATERIALS,
        AETHERITE_ARMOR_KEY
    );

    public static final class_1741 EMPYRIUM = new class_1741(
        33,
        class_1740.method_66345(3, 6, 8, 3, 11),
        30,
        class_3417.field_15103,
        2.0f,
        0.0f,
        ModTags.Items.EMPYRIUM_TOOL_MATERIALS,
        EMPYRIUM_ARMOR_KEY
    );

    public static final class_1741 STARSTEEL = new class_1741(
        40,
        class_1740.method_66345(4, 7, 9, 4, 24),
        18,
        class_3417.field_21866,
        4.0f,
        0.1f,
        ModTags.Items.STARSTEEL_TOOL_MATERIALS,
        STARSTEEL_ARMOR_KEY
    );

    /**
     * Creates a registry key in the class_10191.field_55214 registry from the given name. The
     * three keys above differ only in that name.
     */
    static class_5321<class_10394> registerEquipmentAssetKey(String name) {
        return class_5321.method_29179(class_10191.field_55214, class_2960.method_60655("astral-starfall", name));
    }
}
