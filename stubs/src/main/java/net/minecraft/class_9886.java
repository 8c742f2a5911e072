// Stand-in for the game's ToolMaterial record and the settings it gives the tools made of it.
package net.minecraft;

public record class_9886(class_6862<class_2248> incorrectBlocksForDrops, int comp_2931, float speed, float comp_2933,
        int comp_2934, class_6862<class_1792> comp_2935) {

    public class_1792.class_1793 method_61663(class_1792.class_1793 settings, class_6862<class_2248> effectiveBlocks, float attackDamage,
            float attackSpeed, float disableBlockingForSeconds) {
        return applyTool(settings, attackDamage, attackSpeed);
    }

    /** Host side: a tool mines at this material's speed. */
    class_1792.class_1793 applyTool(class_1792.class_1793 settings, float attackDamage, float attackSpeed) {
        settings.toolSpeed = speed;
        return applyWeapon(settings, attackDamage, attackSpeed);
    }

    /** Host side: durability, enchantability, repair items and main-hand attack modifiers from this material. */
    class_1792.class_1793 applyWeapon(class_1792.class_1793 settings, float attackDamage, float attackSpeed) {
        return settings.method_7895(comp_2931).method_61649(comp_2934).method_61647(comp_2935).method_57348(class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(class_1792.field_8006, attackDamage + comp_2933, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(class_1792.field_8001, attackSpeed, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486());
    }
}
