// Stand-in for the game's StatusEffectUtil.
package net.minecraft;

/**
 * Checks Haste only; the game also counts Conduit Power.
 */
public class class_1292 {
    public static boolean method_5576(class_1309 entity) {
        return entity.method_6059(class_1294.HASTE);
    }

    public static int method_5575(class_1309 entity) {
        return entity.method_6112(class_1294.HASTE).method_5578();
    }
}
