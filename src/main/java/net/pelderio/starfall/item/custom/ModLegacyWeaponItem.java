/*
 * Builds sword and axe items from a tool material, setting attack damage and speed as attribute
 * modifiers and spending durability on hits and block breaks. The weapon type chosen at
 * construction decides three things: whether axe tool settings are applied, how much durability a
 * hit costs, and how a sword answers method_7885 for a player. All other settings come straight
 * from the material's values.
 */
package net.pelderio.starfall.item.custom;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9886;

public class ModLegacyWeaponItem extends class_1792 {
    public enum WeaponType {
        SWORD,
        AXE
    }

    private final WeaponType weaponType;

    public ModLegacyWeaponItem(class_9886 material, float attackDamageBonus, WeaponType weaponType, class_1792.class_1793 settings) {
        super(buildSettings(material, attackDamageBonus, weaponType, settings));
        this.weaponType = weaponType;
    }

    private static class_1792.class_1793 buildSettings(class_9886 material, float attackDamageBonus, WeaponType weaponType, class_1792.class_1793 settings) {
        // The same value goes to method_61663 for axes and to the speed modifier below. It is
        // added with operation field_6328, so it adds to the attribute rather than setting it.
        float customAttackSpeed = 1.0f;
        if (weaponType == WeaponType.AXE) {
            // Only axes pass through method_61663, with block tag class_3481.field_33713 and 5.0f.
            // Swords keep the caller's settings at this point.
            settings = material.method_61663(settings, class_3481.field_33713, attackDamageBonus, customAttackSpeed, 5.0f);
        }
        // Built after the axe branch and applied last through method_57348, so these are the
        // modifiers the settings end with. For example, a bonus of 3.0f with a material comp_2933
        // of 3.5f gives a damage modifier of 6.5.
        class_9285 attributeModifiers = class_9285.method_57480()
            .method_57487(
                class_5134.field_23721,
                new class_1322(class_1792.field_8006, attackDamageBonus + material.comp_2933(), class_1322.class_1323.field_6328),
                class_9274.field_49217
            )
            .method_57487(
                class_5134.field_23723,
                new class_1322(class_1792.field_8001, customAttackSpeed, class_1322.class_1323.field_6328),
                class_9274.field_49217
            )
            .method_57486();
        settings = settings
            .method_7895(material.comp_2931())
            .method_61649(material.comp_2934())
            .method_61647(material.comp_2935())
            .method_57348(attributeModifiers);
        return settings;
    }

    @Override
    public boolean method_7885(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1309 miner) {
        // For a sword held by a player, the result is the negation of the player's ability flag
        // field_7477. Other weapon types and non-player miners fall back to the superclass rule.
        if (weaponType == WeaponType.SWORD && miner instanceof class_1657 playerEntity) {
            return !playerEntity.method_31549().field_7477;
        }
        return super.method_7885(stack, state, world, pos, miner);
    }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // An axe hit costs 2 durability and a sword hit costs 1. The cost is charged through slot
        // class_1304.field_6173.
        int durabilityDamage = weaponType == WeaponType.AXE ? 2 : 1;
        stack.method_7970(durabilityDamage, attacker, class_1304.field_6173);
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Durability is spent only when method_8608 is false and the block's method_26214 value is
        // nonzero, so blocks with a value of zero cost nothing. The method returns true either
        // way.
        if (!world.method_8608() && state.method_26214(world, pos) != 0.0f) {
            stack.method_7970(1, miner, class_1304.field_6173);
        }
        return true;
    }
}
