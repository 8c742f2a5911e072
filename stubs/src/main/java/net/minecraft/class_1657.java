// Stand-in for the game's PlayerEntity: inventory, abilities and block-breaking speed.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    /** The held stack's speed, the efficiency attribute past 1, haste, fatigue, break speed, water and air. */
    public float method_7351(class_2680 state) {
        float speed = field_7514.method_7391().method_7924(state);
        if (speed > 1.0F) {
            speed += (float) method_45325(class_5134.field_51581);
        }
        if (class_1292.method_5576(this)) {
            speed *= 1.0F + (class_1292.method_5575(this) + 1) * 0.2F;
        }
        if (method_6059(class_1294.field_5901)) {
            speed *= switch (method_6112(class_1294.field_5901).method_5578()) {
                case 0 -> 0.3F;
                case 1 -> 0.09F;
                case 2 -> 0.0027F;
                default -> 8.1E-4F;
            };
        }
        speed *= (float) method_45325(class_5134.field_49076);
        if (method_5777(class_3486.field_15517)) {
            speed *= (float) method_5996(class_5134.field_51576).method_6194();
        }
        return method_24828() ? speed : speed / 5.0F;
    }
}
