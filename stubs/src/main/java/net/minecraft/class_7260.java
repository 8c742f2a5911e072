// Stand-in for the game's WardenEntity darkness pulse: every player within range gets Darkness.
package net.minecraft;

public class class_7260 {
    public static void method_42204(class_3218 world, class_243 pos, class_1297 entity, int range) {
        for (class_3222 player : world.method_18456()) {
            if (player.method_5707(pos) <= (double) (range * range)) {
                player.method_6092(new class_1293(class_1294.field_38092, 260, 0, false, false, true));
            }
        }
    }
}
