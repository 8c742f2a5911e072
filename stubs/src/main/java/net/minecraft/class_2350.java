// Stand-in for the game's Direction and its Axis.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0, class_2351.field_11052),
    UP(0, 1, 0, class_2351.field_11052),
    NORTH(0, 0, -1, class_2351.field_11051),
    SOUTH(0, 0, 1, class_2351.field_11051),
    WEST(-1, 0, 0, class_2351.field_11048),
    EAST(1, 0, 0, class_2351.field_11048);

    private final int x;
    private final int y;
    private final int z;
    private final class_2351 axis;

    class_2350(int x, int y, int z, class_2351 axis) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.axis = axis;
    }

    public static class_2350 method_10162(class_5819 random) {
        return values()[random.method_43048(values().length)];
    }

    public class_2351 method_10166() {
        return axis;
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public enum class_2351 {
        field_11048,
        field_11052,
        field_11051
    }
}
