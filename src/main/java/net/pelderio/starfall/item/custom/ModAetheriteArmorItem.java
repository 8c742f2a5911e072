/*
 * Builds armor items whose settings combine an armor material's durability, repair, equipment and
 * attribute data with one extra additive modifier per piece on the attribute
 * class_5134.field_49077. The constructor passes the caller's settings through buildSettings
 * before the superclass receives them, so all of this is fixed once, at construction.
 * buildSettings takes the modifier id and amount from two switch methods that share the same four
 * equipment-type cases, and any other type throws out of the constructor. ModAetheriteFullSetMixin
 * recognises worn pieces by an instanceof check on this class.
 */
package net.pelderio.starfall.item.custom;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_8051;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public class ModAetheriteArmorItem extends class_1792 {
    /**
     * A separate id for each piece keeps the four modifiers as distinct entries when a full set is
     * worn.
     */
    private static final class_2960 FALL_DAMAGE_HELMET_MODIFIER_ID = class_2960.method_60655("astral-starfall", "aetherite_fall_damage_helmet");
    private static final class_2960 FALL_DAMAGE_CHESTPLATE_MODIFIER_ID = class_2960.method_60655("astral-starfall", "aetherite_fall_damage_chestplate");
    private static final class_2960 FALL_DAMAGE_LEGGINGS_MODIFIER_ID = class_2960.method_60655("astral-starfall", "aetherite_fall_damage_leggings");
    private static final class_2960 FALL_DAMAGE_BOOTS_MODIFIER_ID = class_2960.method_60655("astral-starfall", "aetherite_fall_damage_boots");

    /**
     * Added with operation field_6328. Summed over a full set they come to -0.10 - 0.30 - 0.20 -
     * 0.30 = -0.90, so the multiplier falls from 1.0 to 0.10.
     */
    private static final double HELMET_FALL_REDUCTION = -0.10;
    private static final double CHESTPLATE_FALL_REDUCTION = -0.30;
    private static final double LEGGINGS_FALL_REDUCTION = -0.20;
    private static final double BOOTS_FALL_REDUCTION = -0.30;

    private final class_8051 equipmentType;

    public ModAetheriteArmorItem(class_1741 material, class_8051 equipmentType, class_1792.class_1793 settings) {
        super(buildSettings(material, equipmentType, settings));
        this.equipmentType = equipmentType;
    }

    /**
     * Chains the material's values into the given settings, then replaces the attribute-modifier
     * component with a rebuilt one. It returns that same chain, so callers get the modified
     * settings.
     */
    private static class_1792.class_1793 buildSettings(class_1741 material, class_8051 equipmentType, class_1792.class_1793 settings) {
        settings = settings
            .method_7895(equipmentType.method_56690(material.comp_3166()))
            .method_61649(material.comp_3167())
            .method_57349(class_9334.field_54196, class_10192.method_64202(equipmentType.method_48399())
                .method_64205(material.comp_2300())
                .method_64204(material.comp_3168())
                .method_64203())
            .method_61647(material.comp_2301());

        class_1304 equipmentSlot = equipmentType.method_48399();
        // The slot group comes from the piece's own equipment slot, so the added modifier counts
        // only while the piece is worn in that slot.
        class_9274 attributeSlot = class_9274.method_59524(equipmentSlot);
        class_2960 fallModifierId = getFallModifierId(equipmentType);
        double fallReductionValue = getFallReductionValue(equipmentType);
        // These are the material's default modifiers for this equipment type. The loop below must
        // copy them because they would otherwise be lost.
        class_9285 materialModifiers = material.method_63993(equipmentType);
        // Copy the material's own modifiers, then add the per-piece fall damage modifier on top
        class_9285.class_9286 combinedBuilder = class_9285.method_57480();
        for (class_9285.class_9287 entry : materialModifiers.comp_2393()) {
            combinedBuilder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());
        }
        combinedBuilder.method_70728(
            class_5134.field_49077,
            new class_1322(fallModifierId, fallReductionValue, class_1322.class_1323.field_6328),
            attributeSlot,
            class_9285.class_11193.method_70733()
        );
        // method_57348 sets the whole modifier component at once. Without the copy loop, only the
        // fall modifier would remain.
        settings = settings.method_57348(combinedBuilder.method_57486());
        return settings;
    }

    /**
     * Maps each of the four armor types to its own modifier id. getFallReductionValue uses the
     * same cases, so an id and its amount always belong to the same piece.
     */
    private static class_2960 getFallModifierId(class_8051 equipmentType) {
        class_2960 modifierId;
        switch (equipmentType) {
            case field_41934 -> modifierId = FALL_DAMAGE_HELMET_MODIFIER_ID;
            case field_41935 -> modifierId = FALL_DAMAGE_CHESTPLATE_MODIFIER_ID;
            case field_41936 -> modifierId = FALL_DAMAGE_LEGGINGS_MODIFIER_ID;
            case field_41937 -> modifierId = FALL_DAMAGE_BOOTS_MODIFIER_ID;
            // Any type other than the four armor types ends up here, and the exception leaves the
            // constructor, so no item is created.
            default -> throw new IllegalArgumentException("ModAetheriteArmorItem constructed with unsupported EquipmentType: " + equipmentType);
        }
        return modifierId;
    }

    /**
     * Uses the same four-way mapping as getFallModifierId and returns the signed amount for that
     * piece. The values are negative, so each piece lowers the attribute.
     */
    private static double getFallReductionValue(class_8051 equipmentType) {
        double reduction;
        switch (equipmentType) {
            case field_41934 -> reduction = HELMET_FALL_REDUCTION;
            case field_41935 -> reduction = CHESTPLATE_FALL_REDUCTION;
            case field_41936 -> reduction = LEGGINGS_FALL_REDUCTION;
            case field_41937 -> reduction = BOOTS_FALL_REDUCTION;
            default -> throw new IllegalArgumentException("ModAetheriteArmorItem constructed with unsupported EquipmentType: " + equipmentType);
        }
        return reduction;
    }
}
