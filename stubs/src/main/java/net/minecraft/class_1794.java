// Stand-in for the game's HoeItem: an item with its material's tool settings.
package net.minecraft;

public class class_1794 extends class_1792 {
    public class_1794(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material.applyTool(settings, attackDamage, attackSpeed));
    }
}
