// Stand-in for the game's HeightRangePlacementModifier: a height range with its shape.
package net.minecraft;

public class class_6795 extends class_6797 {
    public final String shape;
    public final class_5843 min;
    public final class_5843 max;

    private class_6795(String shape, class_5843 min, class_5843 max) {
        super("height_range");
        this.shape = shape;
        this.min = min;
        this.max = max;
    }

    /**
     * Keeps a shape name where the game builds a height provider.
     */
    public static class_6795 method_39634(class_5843 min, class_5843 max) {
        return new class_6795("trapezoid", min, max);
    }

    public static class_6795 method_39637(class_5843 min, class_5843 max) {
        return new class_6795("uniform", min, max);
    }
}
